package ads.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda
import coroutines.CoroutineDispatcher
import unnamed.ByteStringStoreOuterClass.ByteStringStore

internal class IapTransactionStoreDefinition(
    private val module: KoinModule?
) : Lambda<DataStore<ByteStringStore>>(2),
    DefinitionFunction<Scope, ParametersHolder, DataStore<ByteStringStore>> {
    /**
     * Builds the store through the module, using the Context and the dispatcher registered under
     * "io_dispatcher". A null module throws at the !! call.
     */
    public override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DataStore<ByteStringStore> {
        return module!!.iapTransactionDataStore(
            context = scope.get<Context?>(Context::class, null as Qualifier?, null as (() -> ParametersHolder)?) as Context,
            ioDispatcher = scope.get<CoroutineDispatcher?>(CoroutineDispatcher::class, Qualifier("io_dispatcher"), null as (() -> ParametersHolder)?) as CoroutineDispatcher)
    }
}
