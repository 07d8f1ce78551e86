package ads.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import h4.c_2
import t2.i0_2
import unnamed.ByteStringStoreOuterClass.ByteStringStore

// Single definition: builds the IDFI data store through the module.
internal class IdfiDataStoreDefinition(
    private val module: KoinModule,
) : (j4.a_2, g4.a_2) -> DataStore<ByteStringStore> {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): DataStore<ByteStringStore> =
        with(scope) {
            // Both migrations share the type DataMigration<ByteStringStore> and differ only by
            // their name string, so the compiler cannot catch a swapped name. Swapping them would
            // hand each migration to the other's parameter.
            module.idfiDataStore(
                context = e<Context>(Context::class, null, null),
                dispatcher = e<i0_2>(i0_2::class, c_2("io_dispatcher"), null),
                clearStorageMigration = e<DataMigration<ByteStringStore>>(
                    DataMigration::class,
                    c_2("unityads-installinfo"),
                    null,
                ),
                defaultByteStringMigration = e<DataMigration<ByteStringStore>>(
                    DataMigration::class,
                    c_2("default-migration"),
                    null,
                ),
            )
        }
}
