/*
 * Builds the AUID DataStore from a context, the IO dispatcher and the legacy shared-preferences
 * migration, all resolved from the scope, and leaves construction to the injected KoinModule. It
 * is a class rather than an object so that it can hold that module instance.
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

// Single definition: builds the AUID data store, migrating the legacy shared preferences.
internal class AuidDataStoreDefinition(
    private val module: KoinModule,
) : (Scope, ParametersHolder) -> DataStore<ByteStringStore> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DataStore<ByteStringStore> =
        with(scope) {
            // Kotlin evaluates all three arguments before auidDataStore runs, so a missing
            // qualified binding fails here rather than inside the module.
            module.auidDataStore(
                context = get<Context>(Context::class, null, null),
                dispatcher = get<CoroutineDispatcher>(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null),
                sharedPrefLegacyMigration = get<DataMigration<ByteStringStore>>(
                    DataMigration::class,
                    StringQualifier("supersonic_shared_preferen"),
                    null,
                ),
            )
        }
}
