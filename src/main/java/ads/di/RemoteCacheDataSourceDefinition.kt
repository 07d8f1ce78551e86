/*
 * Creates an AndroidRemoteCacheDataSource whose one constructor argument the scope resolves from
 * the parameter type; call parameters are not used.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteCacheDataSourceDefinition : (Scope, ParametersHolder) -> AndroidRemoteCacheDataSource {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = AndroidRemoteCacheDataSource(
        scope.get(),
    )
}
