package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.updateTrackingToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Scoped definition: exposes the tracking token update for the ad object of the scope.
internal object UpdateTrackingTokenDefinition : (Scope, ParametersHolder) -> ExposedFunction {
    /**
     * The function is tied to the AdObject taken from the given scope, not to anything in
     * parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ExposedFunction =
        updateTrackingToken(
            scope.get<AdObject>(AdObject::class, null, null),
        )
}
