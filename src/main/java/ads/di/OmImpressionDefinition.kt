/*
 * Produces the om impression ExposedFunction. It pairs the OmImpressionOccurred use case with the
 * AdObject found in the invoking scope.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omImpression
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OmImpressionDefinition : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        // Both lookups are unqualified. If the invoking scope cannot reach an AdObject, get throws
        // and no function is returned.
        return omImpression(
            omImpressionOccurred = scope.get<OmImpressionOccurred>(OmImpressionOccurred::class, null, null),
            adObject = scope.get<AdObject>(AdObject::class, null, null))
    }
}
