/*
 * Koin definition for AndroidSendDiagnosticEvent. It receives the diagnostic event repository and
 * the single-event request builder from the scope.
 */
package ads.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendDiagnosticEventDefinition :
    (Scope, ParametersHolder) -> AndroidSendDiagnosticEvent {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidSendDiagnosticEvent {
        // Both lookups are unqualified. The builder is whatever GetDiagnosticEventRequest the
        // scope provides, not an instance created here.
        return AndroidSendDiagnosticEvent(
            diagnosticEventRepository = scope.get<DiagnosticEventRepository>(DiagnosticEventRepository::class, null, null),
            getDiagnosticEventRequest = scope.get<GetDiagnosticEventRequest>(GetDiagnosticEventRequest::class, null, null))
    }
}
