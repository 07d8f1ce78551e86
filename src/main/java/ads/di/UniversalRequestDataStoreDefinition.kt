/*
 * Gets the DataStore of UniversalRequestStore from KoinModule.universalRequestDataStore. It passes
 * one dependency resolved by type and a second bound under "io_dispatcher", and the KoinModule is
 * supplied once when this definition is constructed.
 */
package ads.di

import androidx.datastore.core.DataStore

import com.unity3d.services.core.di.KoinModule

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

import unnamed.UniversalRequestStoreOuterClass.UniversalRequestStore

internal class UniversalRequestDataStoreDefinition(
    private val koinModule: KoinModule,
) : (Scope, ParametersHolder) -> DataStore<UniversalRequestStore> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = koinModule.universalRequestDataStore(
        scope.get(),
        scope.get(StringQualifier("io_dispatcher")),
    )
}
