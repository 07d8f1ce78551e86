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
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object InitializeSdkDefinition : Lambda<InitializeSDK>(2),
    DefinitionFunction<Scope, ParametersHolder, InitializeSDK> {
    /**
     * All nine dependencies are resolved before InitializeSDK is built. A missing or null binding
     * for any of them fails the whole call, so no partly wired instance is returned.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): InitializeSDK {
        // Every lookup below is unqualified, so each one resolves the binding registered for its
        // type without a qualifier.
        val sdkDispatchers = scope.get<ISDKDispatchers?>(ISDKDispatchers::class, null as Qualifier?, null as (() -> ParametersHolder)?) as ISDKDispatchers
        val configFileFromLocalStorage: ConfigFileFromLocalStorage = scope.get<ConfigFileFromLocalStorage?>(ConfigFileFromLocalStorage::class, null as Qualifier?, null as (() -> ParametersHolder)?) as ConfigFileFromLocalStorage
        val initializeStateReset: InitializeStateReset = scope.get<InitializeStateReset?>(InitializeStateReset::class, null as Qualifier?, null as (() -> ParametersHolder)?) as InitializeStateReset
        val initializeStateError: InitializeStateError = scope.get<InitializeStateError?>(InitializeStateError::class, null as Qualifier?, null as (() -> ParametersHolder)?) as InitializeStateError
        val initializeStateConfig: InitializeStateConfig = scope.get<InitializeStateConfig?>(InitializeStateConfig::class, null as Qualifier?, null as (() -> ParametersHolder)?) as InitializeStateConfig
        val initializeStateCreate: InitializeStateCreate = scope.get<InitializeStateCreate?>(InitializeStateCreate::class, null as Qualifier?, null as (() -> ParametersHolder)?) as InitializeStateCreate
        val initializeStateLoadCache: InitializeStateLoadCache = scope.get<InitializeStateLoadCache?>(InitializeStateLoadCache::class, null as Qualifier?, null as (() -> ParametersHolder)?) as InitializeStateLoadCache
        val initializeStateLoadWeb: InitializeStateLoadWeb = scope.get<InitializeStateLoadWeb?>(InitializeStateLoadWeb::class, null as Qualifier?, null as (() -> ParametersHolder)?) as InitializeStateLoadWeb
        // This is passed below as initializeStateLoadComplete. The parameter name differs from the
        // type name, so match by type when rewiring.
        val initializeStateComplete: InitializeStateComplete = scope.get<InitializeStateComplete?>(InitializeStateComplete::class, null as Qualifier?, null as (() -> ParametersHolder)?) as InitializeStateComplete
        // Named arguments keep the nine handlers in the right slots even if the constructor's
        // parameter order changes.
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
