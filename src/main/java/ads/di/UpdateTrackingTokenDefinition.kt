package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.updateTrackingToken

// Scoped definition: exposes the tracking token update for the ad object of the scope.
internal object UpdateTrackingTokenDefinition : (j4.a_2, g4.a_2) -> ExposedFunction {
    /**
     * The function is tied to the AdObject taken from the given scope, not to anything in
     * parameters.
     */
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): ExposedFunction =
        updateTrackingToken(
            scope.e<AdObject>(AdObject::class, null, null),
        )
}
