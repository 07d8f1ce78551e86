/*
 * Builds the IAP transaction ByteStringDataSource by handing an already registered DataStore to
 * the module's factory method. The store is looked up here, not created.
 */
package ads.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class IapTransactionDataSourceDefinition(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> ByteStringDataSource {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ByteStringDataSource {
        // The qualifier must equal the store's registration string exactly; the named argument
        // selects the overload of iapTransactionDataStore that takes an existing store.
        return module.iapTransactionDataStore(
            iapTransactionStore = scope.get(DataStore::class, StringQualifier("iap_transaction.pb"), null))
    }
}
