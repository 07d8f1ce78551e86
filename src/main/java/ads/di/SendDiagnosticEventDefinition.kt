package ads.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object SendDiagnosticEventDefinition :
    Lambda<AndroidSendDiagnosticEvent>(2),
    DefinitionFunction<Scope, ParametersHolder, AndroidSendDiagnosticEvent> {
    /**
     * Combines the event repository with the request builder. Both lookups are unqualified, so
     * each one resolves the binding registered for its type without a qualifier.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidSendDiagnosticEvent {
        return AndroidSendDiagnosticEvent(
            diagnosticEventRepository = scope.get<DiagnosticEventRepository?>(DiagnosticEventRepository::class, null as Qualifier?, null as (() -> ParametersHolder)?) as DiagnosticEventRepository,
            getDiagnosticEventRequest = scope.get<GetDiagnosticEventRequest?>(GetDiagnosticEventRequest::class, null as Qualifier?, null as (() -> ParametersHolder)?) as GetDiagnosticEventRequest)
    }
}
