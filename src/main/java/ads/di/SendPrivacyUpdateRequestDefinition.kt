package ads.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import h4.c_2

// Single definition: privacy updates are sent with the "other request" policy.
internal object SendPrivacyUpdateRequestDefinition : (j4.a_2, g4.a_2) -> SendPrivacyUpdateRequest {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): SendPrivacyUpdateRequest =
        with(scope) {
            // The policy is looked up under "other_req", while the initialization trigger uses
            // "init_req". Changing this name would put privacy updates on another request policy.
            SendPrivacyUpdateRequest(
                getPrivacyUpdateRequest = e<GetPrivacyUpdateRequest>(GetPrivacyUpdateRequest::class, null, null),
                getRequestPolicy = e<GetRequestPolicy>(
                    GetRequestPolicy::class,
                    c_2("other_req"),
                    null,
                ),
                gatewayClient = e<GatewayClient>(GatewayClient::class, null, null),
            )
        }
}
