package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omImpression
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object OmImpressionDefinition : Lambda<ExposedFunction>(2),
    DefinitionFunction<Scope, ParametersHolder, ExposedFunction> {
    /**
     * Pairs the impression use case with an AdObject from the same scope. Resolution fails before
     * the function is built in any scope that does not bind AdObject.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        return omImpression(
            omImpressionOccurred = scope.get<OmImpressionOccurred?>(OmImpressionOccurred::class, null as Qualifier?, null as (() -> ParametersHolder)?) as OmImpressionOccurred,
            adObject = scope.get<AdObject?>(AdObject::class, null as Qualifier?, null as (() -> ParametersHolder)?) as AdObject)
    }
}
