/*
 * Constructs the gateway client from four unqualified bindings resolved through the scope: the
 * HTTP client, the universal-response handler, the diagnostic event sender and the session
 * repository.
 */
package ads.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.services.core.network.core.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition for the gateway client.
internal object CommonGatewayClientDefinition : (Scope, ParametersHolder) -> CommonGatewayClient {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CommonGatewayClient =
        with(scope) {
            // Every lookup passes a null qualifier, so each type needs a binding registered
            // without a name. If one is absent, Koin throws when the client is first requested.
            CommonGatewayClient(
                httpClient = get<HttpClient>(HttpClient::class, null, null),
                handleGatewayUniversalResponse = get<HandleGatewayUniversalResponse>(
                    HandleGatewayUniversalResponse::class,
                    null,
                    null,
                ),
                sendDiagnosticEvent = get<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null),
                sessionRepository = get<SessionRepository>(SessionRepository::class, null, null),
            )
        }
}
