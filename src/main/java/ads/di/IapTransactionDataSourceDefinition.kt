package ads.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal class IapTransactionDataSourceDefinition(
    private val module: KoinModule?
) : Lambda<ByteStringDataSource>(2),
    DefinitionFunction<Scope, ParametersHolder, ByteStringDataSource> {
    public override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ByteStringDataSource {
        // The DataStore is fetched by raw class under "iap_transaction.pb", so its element type is
        // not checked at this call.
        return module!!.iapTransactionDataStore(
            iapTransactionStore = scope.get(DataStore::class, Qualifier("iap_transaction.pb"), null as (() -> ParametersHolder)?))
    }
}
