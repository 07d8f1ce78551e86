/*
 * Supplies a CoroutineDispatcher for Koin by delegating to the module's ioDispatcher; neither
 * scope nor parameters are read, so it has no dependencies of its own.
 */
package ads.di

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IoDispatcherDefinition(private val koinModule: KoinModule) :
    (Scope, ParametersHolder) -> CoroutineDispatcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher {
        return koinModule.ioDispatcher()
    }
}
