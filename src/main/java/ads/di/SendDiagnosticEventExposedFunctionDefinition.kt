/*
 * Builds an ExposedFunction by calling the top-level sendDiagnosticEvent factory with the
 * diagnostic sender and the ad object resolved from the current scope.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.exposure.sendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Scoped definition: exposes diagnostic event sending for the ad object of the scope.
internal object SendDiagnosticEventExposedFunctionDefinition : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ExposedFunction =
        with(scope) {
            // The AdObject is resolved from the scope this definition runs in. Invoking it from a
            // scope with no AdObject binding therefore fails.
            sendDiagnosticEvent(
                sendDiagnosticEvent = get<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null),
                adObject = get<AdObject>(AdObject::class, null, null),
            )
        }
}
