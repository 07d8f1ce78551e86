/*
 * Wires the privacy update sender from the privacy update request builder, the gateway client and
 * a request policy, all resolved from the scope.
 */
package ads.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import org.koin.core.qualifier.StringQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition: privacy updates are sent with the "other request" policy.
internal object SendPrivacyUpdateRequestDefinition : (Scope, ParametersHolder) -> SendPrivacyUpdateRequest {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SendPrivacyUpdateRequest =
        with(scope) {
            // Only the policy lookup is qualified, with other_req. This picks that
            // GetRequestPolicy binding out of any others of the same type, such as the init_req
            // one used by the initialization-completed trigger.
            SendPrivacyUpdateRequest(
                getPrivacyUpdateRequest = get<GetPrivacyUpdateRequest>(GetPrivacyUpdateRequest::class, null, null),
                getRequestPolicy = get<GetRequestPolicy>(
                    GetRequestPolicy::class,
                    StringQualifier("other_req"),
                    null,
                ),
                gatewayClient = get<GatewayClient>(GatewayClient::class, null, null),
            )
        }
}
