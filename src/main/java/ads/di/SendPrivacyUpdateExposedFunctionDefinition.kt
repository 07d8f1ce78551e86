package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.sendPrivacyUpdateRequest

// Scoped definition: exposes privacy update sending to the ad viewer.
internal object SendPrivacyUpdateExposedFunctionDefinition : (j4.a_2, g4.a_2) -> ExposedFunction {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): ExposedFunction =
        with(scope) {
            // Unlike the diagnostic and tracking token functions, no AdObject is taken from the
            // scope here.
            sendPrivacyUpdateRequest(
                sendPrivacyUpdateRequest = e<SendPrivacyUpdateRequest>(SendPrivacyUpdateRequest::class, null, null),
            )
        }
}
