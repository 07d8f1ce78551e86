/*
 * Builds AndroidExecuteAdViewerRequest from two scope lookups. The first is the
 * CoroutineDispatcher bound under the "io_dispatcher" qualifier, and the second is resolved by
 * inferred type.
 */
package ads.di

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object ExecuteAdViewerRequestDefinition : (Scope, ParametersHolder) -> AndroidExecuteAdViewerRequest {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = AndroidExecuteAdViewerRequest(
        scope.get<CoroutineDispatcher>(StringQualifier("io_dispatcher")),
        scope.get(),
    )
}
