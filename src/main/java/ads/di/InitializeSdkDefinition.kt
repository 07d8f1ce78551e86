/*
 * Assembles the InitializeSDK task from the SDK dispatchers, the local config file reader and
 * seven initialization steps: reset, error, config, create, load cache, load web and complete.
 * Every dependency is resolved unqualified from the Koin scope, and the parameters holder is not
 * read. All lookups finish before the constructor call, so a missing registration throws before
 * any InitializeSDK exists.
 */
package ads.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InitializeSdkDefinition : (Scope, ParametersHolder) -> InitializeSDK {
    /**
     * Resolving into locals fixes the lookup order: dispatchers, then the config reader, then the
     * steps in declaration order. The first unregistered type is therefore the one reported when
     * get throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InitializeSDK {
        val sdkDispatchers = scope.get<ISDKDispatchers>(ISDKDispatchers::class, null, null)
        val configFileFromLocalStorage: ConfigFileFromLocalStorage = scope.get<ConfigFileFromLocalStorage>(ConfigFileFromLocalStorage::class, null, null)
        val initializeStateReset: InitializeStateReset = scope.get<InitializeStateReset>(InitializeStateReset::class, null, null)
        val initializeStateError: InitializeStateError = scope.get<InitializeStateError>(InitializeStateError::class, null, null)
        val initializeStateConfig: InitializeStateConfig = scope.get<InitializeStateConfig>(InitializeStateConfig::class, null, null)
        val initializeStateCreate: InitializeStateCreate = scope.get<InitializeStateCreate>(InitializeStateCreate::class, null, null)
        val initializeStateLoadCache: InitializeStateLoadCache = scope.get<InitializeStateLoadCache>(InitializeStateLoadCache::class, null, null)
        val initializeStateLoadWeb: InitializeStateLoadWeb = scope.get<InitializeStateLoadWeb>(InitializeStateLoadWeb::class, null, null)
        val initializeStateComplete: InitializeStateComplete = scope.get<InitializeStateComplete>(InitializeStateComplete::class, null, null)
        // The complete step goes to the parameter named initializeStateLoadComplete. This is the
        // one place where the local and parameter names differ, so take care when renaming either
        // one.
        return InitializeSDK(
            sdkDispatchers = sdkDispatchers,
            configFileFromLocalStorage = configFileFromLocalStorage,
            initializeStateReset = initializeStateReset,
            initializeStateError = initializeStateError,
            initializeStateConfig = initializeStateConfig,
            initializeStateCreate = initializeStateCreate,
            initializeStateLoadCache = initializeStateLoadCache,
            initializeStateLoadWeb = initializeStateLoadWeb,
            initializeStateLoadComplete = initializeStateComplete)
    }
}
