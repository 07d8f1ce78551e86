/*
 * Wires DiagnosticEventObserver with its request builders, event repository, universal request
 * data source and background worker, all resolved by inferred type, plus the dispatcher bound as
 * "default_dispatcher".
 */
package ads.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object DiagnosticEventObserverDefinition : (Scope, ParametersHolder) -> DiagnosticEventObserver {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DiagnosticEventObserver {
        // Only the dispatcher needs an explicit class and qualifier; the other arguments are
        // fetched by their declared parameter type alone.
        return DiagnosticEventObserver(
            getUniversalRequestForPayLoad = scope.get(null, null),
            getDiagnosticEventBatchRequest = scope.get(null, null),
            defaultDispatcher = scope.get(CoroutineDispatcher::class, StringQualifier("default_dispatcher"), null),
            diagnosticEventRepository = scope.get(null, null),
            universalRequestDataSource = scope.get(null, null),
            backgroundWorker = scope.get(null, null)
        )
    }
}
