/*
 * Builds GetAndroidTransactionData from the GetByteStringId in the scope; the explicit type
 * argument requests that binding by its declared type.
 */
package ads.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransactionDataDefinition : (Scope, ParametersHolder) -> GetAndroidTransactionData {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = GetAndroidTransactionData(
        scope.get<GetByteStringId>()
    )
}
