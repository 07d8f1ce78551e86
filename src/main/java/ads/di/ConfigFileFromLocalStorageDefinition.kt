/*
 * Creates a ConfigFileFromLocalStorage when the container asks for one, resolving its single
 * constructor argument from the scope by the parameter type Kotlin infers.
 */
package ads.di

import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigFileFromLocalStorageDefinition : (Scope, ParametersHolder) -> ConfigFileFromLocalStorage {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = ConfigFileFromLocalStorage(
        scope.get()
    )
}
