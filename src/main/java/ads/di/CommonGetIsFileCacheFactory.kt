/*
 * Koin definition that builds a CommonGetIsFileCache from two dependencies. Each is fetched from
 * the scope by the type of its constructor parameter.
 */
package ads.di

import com.unity3d.ads.core.domain.CommonGetIsFileCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonGetIsFileCacheFactory :
    (Scope, ParametersHolder) -> CommonGetIsFileCache {
    override fun invoke(scope: Scope, it: ParametersHolder): CommonGetIsFileCache {
        return CommonGetIsFileCache(
            scope.get(),
            scope.get(),
        )
    }
}
