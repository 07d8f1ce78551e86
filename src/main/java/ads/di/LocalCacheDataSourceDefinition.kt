/*
 * Koin definition whose invoke builds a new AndroidLocalCacheDataSource with no arguments,
 * ignoring both scope and call-site parameters.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalCacheDataSourceDefinition : (Scope, ParametersHolder) -> AndroidLocalCacheDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidLocalCacheDataSource {
        return AndroidLocalCacheDataSource()
    }
}
