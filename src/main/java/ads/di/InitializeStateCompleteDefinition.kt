package ads.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object InitializeStateCompleteDefinition : Lambda<InitializeStateComplete>(2),
    DefinitionFunction<Scope, ParametersHolder, InitializeStateComplete> {
    /**
     * Only the SDK dispatchers are needed. The parameters are ignored, and the cast fails if the
     * scope yields null.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): InitializeStateComplete {
        return InitializeStateComplete(sdkDispatchers = scope.get<ISDKDispatchers?>(ISDKDispatchers::class, null as Qualifier?, null as (() -> ParametersHolder)?) as ISDKDispatchers)
    }
}
