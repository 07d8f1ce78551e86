/*
 * Builds the sender of WebView client error diagnostics, which receives a SendDiagnosticEvent
 * resolved from the scope.
 */
package ads.di

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebViewErrorDiagnosticsDefinition :
    (Scope, ParametersHolder) -> AndroidSendWebViewClientErrorDiagnostics {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AndroidSendWebViewClientErrorDiagnostics {
        // The lookup is by the SendDiagnosticEvent type with no qualifier, so this uses whichever
        // binding the graph registers for that type.
        return AndroidSendWebViewClientErrorDiagnostics(
            sendDiagnosticEvent = scope.get<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null))
    }
}
