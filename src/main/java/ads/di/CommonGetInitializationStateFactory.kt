/*
 * Koin definition that constructs a CommonGetInitializationState. Its one dependency is obtained
 * from the scope by the type its constructor parameter declares.
 */
package ads.di

import com.unity3d.ads.core.domain.CommonGetInitializationState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonGetInitializationStateFactory :
    (Scope, ParametersHolder) -> CommonGetInitializationState {
    override fun invoke(scope: Scope, it: ParametersHolder): CommonGetInitializationState {
        return CommonGetInitializationState(
            scope.get(),
        )
    }
}
