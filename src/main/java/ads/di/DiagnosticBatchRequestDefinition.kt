package ads.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import parameter.ParametersHolder
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object DiagnosticBatchRequestDefinition :
    Lambda<GetDiagnosticEventBatchRequest>(2),
    DefinitionFunction<Scope, ParametersHolder, GetDiagnosticEventBatchRequest> {
    /**
     * Takes nothing from the scope or the parameters, so each call builds a request with no
     * dependencies.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiagnosticEventBatchRequest {
        return GetDiagnosticEventBatchRequest()
    }
}
