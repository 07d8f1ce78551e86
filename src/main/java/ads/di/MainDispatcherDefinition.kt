package ads.di

import com.unity3d.services.core.di.KoinModule
import parameter.ParametersHolder
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda
import coroutines.CoroutineDispatcher

internal class MainDispatcherDefinition(
    private val module: KoinModule?
) : Lambda<CoroutineDispatcher>(2),
    DefinitionFunction<Scope, ParametersHolder, CoroutineDispatcher> {
    /**
     * Throws NullPointerException at the !! if built with a null module. The parameters are
     * ignored.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher {
        return module!!.mainDispatcher()
    }
}
