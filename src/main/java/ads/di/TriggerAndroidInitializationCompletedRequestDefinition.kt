package ads.di

import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import h4.c_2

// Single definition: the completed request is sent with the init request policy.
internal object TriggerAndroidInitializationCompletedRequestDefinition :
    (j4.a_2, g4.a_2) -> TriggerAndroidInitializationCompletedRequest {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): TriggerAndroidInitializationCompletedRequest =
        with(scope) {
            // The policy is looked up under "init_req", not the "other_req" used for privacy
            // updates. The gateway client and diagnostic sender are the same types that the
            // privacy and gateway definitions request.
            TriggerAndroidInitializationCompletedRequest(
                getInitializationCompletedRequest = e<GetInitializationCompletedRequest>(
                    GetInitializationCompletedRequest::class,
                    null,
                    null,
                ),
                getRequestPolicy = e<GetRequestPolicy>(
                    GetRequestPolicy::class,
                    c_2("init_req"),
                    null,
                ),
                gatewayClient = e<GatewayClient>(GatewayClient::class, null, null),
                sendDiagnosticEvent = e<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null),
            )
        }
}
