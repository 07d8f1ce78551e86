package ads.di

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository

// Single definition for the transaction event repository.
internal object AndroidTransactionEventRepositoryDefinition :
    (j4.a_2, g4.a_2) -> AndroidTransactionEventRepository {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): AndroidTransactionEventRepository =
        with(scope) {
            // Built with no arguments, so nothing comes from the scope or parameters.
            AndroidTransactionEventRepository()
        }
}
