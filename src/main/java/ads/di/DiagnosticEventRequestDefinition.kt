package ads.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object DiagnosticEventRequestDefinition :
    Lambda<GetDiagnosticEventRequest>(2),
    DefinitionFunction<Scope, ParametersHolder, GetDiagnosticEventRequest> {
    /**
     * The builder depends only on the shared-data timestamps use case. The parameters are ignored,
     * and a null result fails the cast.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiagnosticEventRequest {
        return GetDiagnosticEventRequest(getSharedDataTimestamps = scope.get<GetSharedDataTimestamps?>(GetSharedDataTimestamps::class, null as Qualifier?, null as (() -> ParametersHolder)?) as GetSharedDataTimestamps)
    }
}
