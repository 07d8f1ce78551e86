package ads.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object InitializeStateConfigDefinition : Lambda<InitializeStateConfig>(2),
    DefinitionFunction<Scope, ParametersHolder, InitializeStateConfig> {
    /**
     * Takes the dispatchers and the config step that uses a loader. Both lookups are unqualified,
     * and a null result for either fails its cast before construction.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): InitializeStateConfig {
        return InitializeStateConfig(
            sdkDispatchers = scope.get<ISDKDispatchers?>(ISDKDispatchers::class, null as Qualifier?, null as (() -> ParametersHolder)?) as ISDKDispatchers,
            initializeStateConfigWithLoader = scope.get<InitializeStateConfigWithLoader?>(InitializeStateConfigWithLoader::class, null as Qualifier?, null as (() -> ParametersHolder)?) as InitializeStateConfigWithLoader)
    }
}
