/*
 * Turns the DataStore qualified as idfi.pb into a ByteStringDataSource by passing it to the
 * module's idfiDataStore overload that takes a data store.
 */
package ads.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.qualifier.StringQualifier
import unnamed.ByteStringStoreOuterClass.ByteStringStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition: wraps the IDFI data store as a byte string source.
internal class IdfiByteStringDataSourceDefinition(
    private val module: KoinModule,
) : (Scope, ParametersHolder) -> ByteStringDataSource {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ByteStringDataSource =
        with(scope) {
            // This overload differs from the one used by the IDFI data store definition, which
            // builds the store itself from a context and migrations.
            module.idfiDataStore(
                dataStore = get<DataStore<ByteStringStore>>(DataStore::class, StringQualifier("idfi.pb"), null),
            )
        }
}
