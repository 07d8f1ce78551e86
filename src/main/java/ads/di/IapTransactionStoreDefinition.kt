/*
 * Creates the DataStore of ByteStringStore used for IAP transactions. Construction is delegated to
 * the KoinModule held in the constructor field, so this definition is a class rather than an
 * object.
 */
package ads.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ByteStringStoreOuterClass.ByteStringStore

internal class IapTransactionStoreDefinition(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> DataStore<ByteStringStore> {
    /**
     * Builds the store through the module, using the Context and the dispatcher registered under
     * "io_dispatcher".
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DataStore<ByteStringStore> {
        // These named arguments select the iapTransactionDataStore overload that takes a Context
        // and a dispatcher instead of an existing store. If either registration is absent, get
        // throws and no store is created.
        return module.iapTransactionDataStore(
            context = scope.get<Context>(Context::class, null, null),
            ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null))
    }
}
