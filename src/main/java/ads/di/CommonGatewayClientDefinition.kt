package ads.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.services.core.network.core.HttpClient

// Single definition for the gateway client.
internal object CommonGatewayClientDefinition : (j4.a_2, g4.a_2) -> CommonGatewayClient {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): CommonGatewayClient =
        with(scope) {
            // The session repository and diagnostic sender are looked up by type. If their
            // definitions in turn asked for CommonGatewayClient, building either one would loop.
            CommonGatewayClient(
                httpClient = e<HttpClient>(HttpClient::class, null, null),
                handleGatewayUniversalResponse = e<HandleGatewayUniversalResponse>(
                    HandleGatewayUniversalResponse::class,
                    null,
                    null,
                ),
                sendDiagnosticEvent = e<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null),
                sessionRepository = e<SessionRepository>(SessionRepository::class, null, null),
            )
        }
}
