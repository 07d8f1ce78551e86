/*
 * Creates a ByteStringStore DataStore through the module's glInfoDataStore, passing a context
 * resolved by inferred type, the "io_dispatcher" CoroutineDispatcher and the DataMigration
 * registered under "glinfo".
 */
package ads.di

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

internal class GlInfoDataStoreDefinition(private val koinModule: KoinModule) :
    (Scope, ParametersHolder) -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
        // run makes koinModule the receiver so glInfoDataStore is called on it, and the block's
        // result is returned unchanged.
        return koinModule.run {
            glInfoDataStore(
                context = scope.get(null, null),
                io = scope.get(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null),
                migration = scope.get(DataMigration::class, StringQualifier("glinfo"), null)
            )
        }
    }
}
