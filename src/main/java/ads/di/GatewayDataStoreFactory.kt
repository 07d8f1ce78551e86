/*
 * Koin definition that obtains a DataStore of ByteStringStore from the KoinModule's
 * gatewayDataStore. The first argument is an unqualified lookup resolved by type, and the second
 * is the binding named io_dispatcher, in the parameter order the method declares.
 */
package ads.di

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass.ByteStringStore

internal class GatewayDataStoreFactory(private val module: KoinModule) :
    (Scope, ParametersHolder) -> DataStore<ByteStringStore> {
    override fun invoke(scope: Scope, it: ParametersHolder): DataStore<ByteStringStore> {
        return module.gatewayDataStore(
            scope.get(),
            scope.get(
                qualifier = StringQualifier(value = "io_dispatcher"),
            ),
        )
    }
}
