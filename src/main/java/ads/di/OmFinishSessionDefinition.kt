/*
 * Produces the ExposedFunction for the om finish-session call. It binds the OmFinishSession use
 * case to the AdObject resolved from the same scope.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OmFinishSessionDefinition :
    (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        // The AdObject comes from the scope that invokes this definition, so each returned
        // function is tied to the ad object visible there.
        return omFinishSession(
            omFinishSession = scope.get<OmFinishSession>(OmFinishSession::class, null, null),
            adObject = scope.get<AdObject>(AdObject::class, null, null))
    }
}
