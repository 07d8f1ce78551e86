/*
 * Builds a ByteStringDataSource for Koin by resolving a DataStore from the calling scope and
 * passing it to the module's auidDataStore factory.
 */
package ads.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class AuidByteStringDataSourceDefinition(private val koinModule: KoinModule) :
    (Scope, ParametersHolder) -> ByteStringDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ByteStringDataSource {
        // The qualifier must match the one the DataStore was registered under, or Koin fails the
        // lookup.
        return koinModule.auidDataStore(
            dataStore = scope.get(
                DataStore::class,
                StringQualifier("auid.pb"),
                null
            )
        )
    }
}
