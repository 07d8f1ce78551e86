/*
 * Obtains a DataStore migration for ByteStringStore records from KoinModule.idfiDataMigration and
 * supplies the Android Context taken from the scope. The KoinModule is injected once through the
 * constructor.
 */
package ads.di

import android.content.Context

import androidx.datastore.core.DataMigration

import com.unity3d.services.core.di.KoinModule

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import unnamed.ByteStringStoreOuterClass.ByteStringStore

internal class IdfiDataMigrationDefinition(
    private val koinModule: KoinModule
) : (Scope, ParametersHolder) -> DataMigration<ByteStringStore> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = koinModule.idfiDataMigration(
        scope.get<Context>()
    )
}
