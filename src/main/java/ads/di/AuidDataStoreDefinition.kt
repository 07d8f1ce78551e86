package ads.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import h4.c_2
import t2.i0_2
import unnamed.ByteStringStoreOuterClass.ByteStringStore

// Single definition: builds the AUID data store, migrating the legacy shared preferences.
internal class AuidDataStoreDefinition(
    private val module: KoinModule,
) : (j4.a_2, g4.a_2) -> DataStore<ByteStringStore> {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): DataStore<ByteStringStore> =
        with(scope) {
            // Unlike the IDFI store, no default byte string migration is passed. Only the
            // migration named "supersonic_shared_preferen" is supplied, along with the same
            // "io_dispatcher".
            module.auidDataStore(
                context = e<Context>(Context::class, null, null),
                dispatcher = e<i0_2>(i0_2::class, c_2("io_dispatcher"), null),
                sharedPrefLegacyMigration = e<DataMigration<ByteStringStore>>(
                    DataMigration::class,
                    c_2("supersonic_shared_preferen"),
                    null,
                ),
            )
        }
}
