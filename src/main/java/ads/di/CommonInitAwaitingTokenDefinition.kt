/*
 * Assembles CommonInitAwaitingGetHeaderBiddingToken from four collaborators, each resolved from
 * the scope by the constructor parameter type without a qualifier.
 */
package ads.di

import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonInitAwaitingTokenDefinition : (Scope, ParametersHolder) -> CommonInitAwaitingGetHeaderBiddingToken {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CommonInitAwaitingGetHeaderBiddingToken {
        // Koin infers each lookup's type from the named argument, so changing a parameter type
        // changes which binding is fetched.
        return CommonInitAwaitingGetHeaderBiddingToken(
            getHeaderBiddingToken = scope.get(null, null),
            sendDiagnosticEvent = scope.get(null, null),
            getInitializationState = scope.get(null, null),
            awaitInitialization = scope.get(null, null)
        )
    }
}
