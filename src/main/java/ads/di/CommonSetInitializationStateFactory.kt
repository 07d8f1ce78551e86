/*
 * Koin definition that constructs a CommonSetInitializationState. Its single dependency is
 * obtained from the scope by the constructor parameter's declared type.
 */
package ads.di

import com.unity3d.ads.core.domain.CommonSetInitializationState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonSetInitializationStateFactory :
    (Scope, ParametersHolder) -> CommonSetInitializationState {
    override fun invoke(scope: Scope, it: ParametersHolder): CommonSetInitializationState {
        return CommonSetInitializationState(
            scope.get(),
        )
    }
}
