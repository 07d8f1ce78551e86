/*
 * Assembles the trigger that sends the initialization-completed request from the request builder,
 * a request policy, the gateway client and the diagnostic event sender, all resolved from the
 * scope. The builder is looked up by the GetInitializationCompletedRequest type. A
 * GetAndroidInitializationCompletedRequest definition supplies it only if it is registered under
 * that type.
 */
package ads.di

import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import org.koin.core.qualifier.StringQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition: the completed request is sent with the init request policy.
internal object TriggerAndroidInitializationCompletedRequestDefinition :
    (Scope, ParametersHolder) -> TriggerAndroidInitializationCompletedRequest {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TriggerAndroidInitializationCompletedRequest =
        with(scope) {
            // The policy is qualified as init_req, which keeps it distinct from the other_req
            // policy used for privacy updates.
            TriggerAndroidInitializationCompletedRequest(
                getInitializationCompletedRequest = get<GetInitializationCompletedRequest>(
                    GetInitializationCompletedRequest::class,
                    null,
                    null,
                ),
                getRequestPolicy = get<GetRequestPolicy>(
                    GetRequestPolicy::class,
                    StringQualifier("init_req"),
                    null,
                ),
                gatewayClient = get<GatewayClient>(GatewayClient::class, null, null),
                sendDiagnosticEvent = get<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null),
            )
        }
}
