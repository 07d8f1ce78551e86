/*
 * Provides an InitializeStateNetworkError built from one dependency that the scope resolves by the
 * constructor's parameter type; parameters go unused.
 */
package ads.di

import com.unity3d.services.core.domain.task.InitializeStateNetworkError

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InitializeStateNetworkErrorDefinition :
    (Scope, ParametersHolder) -> InitializeStateNetworkError {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = InitializeStateNetworkError(
        scope.get()
    )
}
