package ads.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import h4.c_2
import unnamed.ByteStringStoreOuterClass.ByteStringStore

// Single definition: wraps the IDFI data store as a byte string source.
internal class IdfiByteStringDataSourceDefinition(
    private val module: KoinModule,
) : (j4.a_2, g4.a_2) -> ByteStringDataSource {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): ByteStringDataSource =
        with(scope) {
            // The store is looked up under "idfi.pb". A different name would wrap a different
            // DataStore of the same type.
            module.idfiDataStore(
                dataStore = e<DataStore<ByteStringStore>>(DataStore::class, c_2("idfi.pb"), null),
            )
        }
}
