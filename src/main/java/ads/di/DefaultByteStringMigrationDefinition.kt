package ads.di

import androidx.datastore.core.DataMigration
import com.unity3d.services.core.di.KoinModule
import unnamed.ByteStringStoreOuterClass.ByteStringStore

// Single definition: the module's default byte string migration.
internal class DefaultByteStringMigrationDefinition(
    private val module: KoinModule,
) : (j4.a_2, g4.a_2) -> DataMigration<ByteStringStore> {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): DataMigration<ByteStringStore> =
        with(scope) {
            // Nothing is taken from the scope; the migration comes entirely from the module.
            module.defaultByteStringMigration()
        }
}
