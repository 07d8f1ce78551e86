/*
 * Delegates to the injected module for its default byte-string DataMigration and resolves nothing
 * from the scope. It is a class so that it can hold the module it delegates to.
 */
package ads.di

import androidx.datastore.core.DataMigration
import com.unity3d.services.core.di.KoinModule
import unnamed.ByteStringStoreOuterClass.ByteStringStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition: the module's default byte string migration.
internal class DefaultByteStringMigrationDefinition(
    private val module: KoinModule,
) : (Scope, ParametersHolder) -> DataMigration<ByteStringStore> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DataMigration<ByteStringStore> =
        with(scope) {
            module.defaultByteStringMigration()
        }
}
