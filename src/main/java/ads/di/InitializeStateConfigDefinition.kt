/*
 * Koin definition that builds the config initialization step from the SDK dispatchers and the
 * loader-based config step. Neither dependency is created here.
 */
package ads.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InitializeStateConfigDefinition : (Scope, ParametersHolder) -> InitializeStateConfig {
    /**
     * Takes the dispatchers and the config step that uses a loader. Both lookups are unqualified.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InitializeStateConfig {
        // If either registration is absent, Koin's get throws and no InitializeStateConfig is
        // returned.
        return InitializeStateConfig(
            sdkDispatchers = scope.get<ISDKDispatchers>(ISDKDispatchers::class, null, null),
            initializeStateConfigWithLoader = scope.get<InitializeStateConfigWithLoader>(InitializeStateConfigWithLoader::class, null, null))
    }
}
