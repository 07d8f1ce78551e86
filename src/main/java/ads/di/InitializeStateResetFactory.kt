/*
 * Koin definition that constructs an InitializeStateReset. Its one dependency is resolved from the
 * scope by the constructor parameter's type.
 */
package ads.di

import com.unity3d.services.core.domain.task.InitializeStateReset
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InitializeStateResetFactory :
    (Scope, ParametersHolder) -> InitializeStateReset {
    override fun invoke(scope: Scope, it: ParametersHolder): InitializeStateReset {
        return InitializeStateReset(
            scope.get(),
        )
    }
}
