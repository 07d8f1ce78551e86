/*
 * Koin definition that has the KoinModule build the gateway cache ByteStringDataSource. It passes
 * in the scope binding registered under the gateway_cache.pb string qualifier, whose type is
 * inferred from gatewayCacheDataStore's parameter.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class GatewayCacheDataStoreFactory(private val module: KoinModule) :
    (Scope, ParametersHolder) -> ByteStringDataSource {
    override fun invoke(scope: Scope, it: ParametersHolder): ByteStringDataSource {
        return module.gatewayCacheDataStore(
            scope.get(
                qualifier = StringQualifier(value = "gateway_cache.pb"),
            ),
        )
    }
}
