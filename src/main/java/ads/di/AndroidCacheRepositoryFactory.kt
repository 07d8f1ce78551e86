/*
 * Koin definition that builds an AndroidCacheRepository from four scope lookups. The first three
 * are picked by the string qualifiers io_dispatcher, local and remote, in that argument order. The
 * fourth is found by type alone.
 */
package ads.di

import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object AndroidCacheRepositoryFactory :
    (Scope, ParametersHolder) -> AndroidCacheRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): AndroidCacheRepository {
        return AndroidCacheRepository(
            scope.get(qualifier = StringQualifier(value = "io_dispatcher")),
            scope.get(qualifier = StringQualifier(value = "local")),
            scope.get(qualifier = StringQualifier(value = "remote")),
            scope.get(),
        )
    }
}
