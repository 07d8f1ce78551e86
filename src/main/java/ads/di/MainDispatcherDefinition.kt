package ads.di

import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal class MainDispatcherDefinition(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> CoroutineDispatcher {
    /**
     * The dispatcher comes from the module alone. The parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher {
        return module.mainDispatcher()
    }
}
