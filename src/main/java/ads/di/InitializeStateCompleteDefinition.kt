/*
 * Koin definition for the final initialization step, built from the SDK dispatchers alone.
 */
package ads.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InitializeStateCompleteDefinition : (Scope, ParametersHolder) -> InitializeStateComplete {
    /**
     * Only the SDK dispatchers are needed. The parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InitializeStateComplete {
        // The lookup is unqualified, so it binds whichever ISDKDispatchers is registered without a
        // qualifier. A missing one makes get throw.
        return InitializeStateComplete(sdkDispatchers = scope.get<ISDKDispatchers>(ISDKDispatchers::class, null, null))
    }
}
