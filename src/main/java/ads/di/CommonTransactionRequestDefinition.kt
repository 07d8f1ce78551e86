/*
 * Builds a GetCommonTransactionRequest for the dependency container, filling its one constructor
 * argument from the scope by inferred type.
 */
package ads.di

import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonTransactionRequestDefinition : (Scope, ParametersHolder) -> GetCommonTransactionRequest {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = GetCommonTransactionRequest(scope.get())
}
