/*
 * Returns a fresh GetAndroidSharedDataTimestamps with no arguments, so it depends on nothing
 * registered in the scope.
 */
package ads.di

import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedDataTimestampsDefinition : (Scope, ParametersHolder) -> GetAndroidSharedDataTimestamps {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = GetAndroidSharedDataTimestamps()
}
