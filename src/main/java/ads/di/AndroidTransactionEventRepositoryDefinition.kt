/*
 * Hands Koin a transaction event repository built with no constructor arguments; the scope and the
 * parameters passed to invoke are not read.
 */
package ads.di

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition for the transaction event repository.
internal object AndroidTransactionEventRepositoryDefinition :
    (Scope, ParametersHolder) -> AndroidTransactionEventRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AndroidTransactionEventRepository =
        with(scope) {
            AndroidTransactionEventRepository()
        }
}
