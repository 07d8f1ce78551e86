/*
 * Builds the IDFI DataStore through the injected module from a context, the IO dispatcher and two
 * DataMigration bindings. The two migrations are told apart only by qualifier: the clear-storage
 * migration uses unityads-installinfo and the default byte-string migration uses
 * default-migration.
 */
package ads.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.qualifier.StringQualifier
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ByteStringStoreOuterClass.ByteStringStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition: builds the IDFI data store through the module.
internal class IdfiDataStoreDefinition(
    private val module: KoinModule,
) : (Scope, ParametersHolder) -> DataStore<ByteStringStore> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DataStore<ByteStringStore> =
        with(scope) {
            // Both migrations have the same generic type DataMigration. Swapping the two qualifier
            // strings would still compile, but each migration would then go to the other's
            // parameter.
            module.idfiDataStore(
                context = get<Context>(Context::class, null, null),
                dispatcher = get<CoroutineDispatcher>(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null),
                clearStorageMigration = get<DataMigration<ByteStringStore>>(
                    DataMigration::class,
                    StringQualifier("unityads-installinfo"),
                    null,
                ),
                defaultByteStringMigration = get<DataMigration<ByteStringStore>>(
                    DataMigration::class,
                    StringQualifier("default-migration"),
                    null,
                ),
            )
        }
}
