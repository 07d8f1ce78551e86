/*
 * Assembles EventObservers from three observers resolved from the scope: operative, diagnostic and
 * transaction, in that positional order. Each lookup names its type explicitly, and the order must
 * match the parameters of the EventObservers constructor.
 */
package ads.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventObserversDefinition : (Scope, ParametersHolder) -> EventObservers {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = EventObservers(
        scope.get<OperativeEventObserver>(),
        scope.get<DiagnosticEventObserver>(),
        scope.get<TransactionEventObserver>()
    )
}
