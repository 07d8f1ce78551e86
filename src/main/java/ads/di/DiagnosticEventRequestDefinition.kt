package ads.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiagnosticEventRequestDefinition :
    (Scope, ParametersHolder) -> GetDiagnosticEventRequest {
    /**
     * The builder depends only on the shared-data timestamps use case. The parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiagnosticEventRequest {
        return GetDiagnosticEventRequest(getSharedDataTimestamps = scope.get<GetSharedDataTimestamps>(GetSharedDataTimestamps::class, null, null))
    }
}
