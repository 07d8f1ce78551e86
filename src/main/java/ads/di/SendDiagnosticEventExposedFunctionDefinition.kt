package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.exposure.sendDiagnosticEvent

// Scoped definition: exposes diagnostic event sending for the ad object of the scope.
internal object SendDiagnosticEventExposedFunctionDefinition : (j4.a_2, g4.a_2) -> ExposedFunction {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): ExposedFunction =
        with(scope) {
            // The AdObject comes from the given scope, so the function is tied to that scope's ad
            // object rather than to parameters.
            sendDiagnosticEvent(
                sendDiagnosticEvent = e<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null),
                adObject = e<AdObject>(AdObject::class, null, null),
            )
        }
}
