/*
 * Koin definition lambda that constructs a fresh AndroidAdRepository on each call, without looking
 * anything up in the scope.
 */
package ads.di

import com.unity3d.ads.core.data.repository.AndroidAdRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidAdRepositoryFactory :
    (Scope, ParametersHolder) -> AndroidAdRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): AndroidAdRepository {
        return AndroidAdRepository()
    }
}
