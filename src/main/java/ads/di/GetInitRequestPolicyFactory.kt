/*
 * Koin definition that constructs a GetInitRequestPolicy. Its one argument is resolved from the
 * scope by the constructor parameter's type.
 */
package ads.di

import com.unity3d.ads.core.domain.GetInitRequestPolicy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetInitRequestPolicyFactory :
    (Scope, ParametersHolder) -> GetInitRequestPolicy {
    override fun invoke(scope: Scope, it: ParametersHolder): GetInitRequestPolicy {
        return GetInitRequestPolicy(
            scope.get(),
        )
    }
}
