package ads.di

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object WebViewErrorDiagnosticsDefinition :
    Lambda<AndroidSendWebViewClientErrorDiagnostics>(2),
    DefinitionFunction<Scope, ParametersHolder, AndroidSendWebViewClientErrorDiagnostics> {
    /**
     * Error diagnostics go through the unqualified SendDiagnosticEvent binding, so they follow
     * whatever that binding provides.
     */
    public override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AndroidSendWebViewClientErrorDiagnostics {
        return AndroidSendWebViewClientErrorDiagnostics(
            sendDiagnosticEvent = scope.get<SendDiagnosticEvent?>(SendDiagnosticEvent::class, null as Qualifier?, null as (() -> ParametersHolder)?) as SendDiagnosticEvent)
    }
}
