/*
 * Koin definition that creates a new diagnostic batch request builder on each call, with no
 * dependencies; the scope is never read.
 */
package ads.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiagnosticBatchRequestDefinition :
    (Scope, ParametersHolder) -> GetDiagnosticEventBatchRequest {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiagnosticEventBatchRequest {
        return GetDiagnosticEventBatchRequest()
    }
}
