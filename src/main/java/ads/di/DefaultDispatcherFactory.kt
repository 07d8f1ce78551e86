/*
 * Koin definition that returns whatever CoroutineDispatcher the wrapped KoinModule's
 * defaultDispatcher gives, so the module instance passed in decides the dispatcher.
 */
package ads.di

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DefaultDispatcherFactory(private val module: KoinModule) :
    (Scope, ParametersHolder) -> CoroutineDispatcher {
    override fun invoke(scope: Scope, it: ParametersHolder): CoroutineDispatcher {
        return module.defaultDispatcher()
    }
}
