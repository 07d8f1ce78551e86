/*
 * Koin definition that constructs a GetOperativeEventRequestPolicy. Its sole argument is fetched
 * from the scope according to the constructor parameter's declared type.
 */
package ads.di

import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetOperativeEventRequestPolicyFactory :
    (Scope, ParametersHolder) -> GetOperativeEventRequestPolicy {
    override fun invoke(scope: Scope, it: ParametersHolder): GetOperativeEventRequestPolicy {
        return GetOperativeEventRequestPolicy(
            scope.get(),
        )
    }
}
