package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object OmFinishSessionDefinition :
    Lambda<ExposedFunction>(2),
    DefinitionFunction<Scope, ParametersHolder, ExposedFunction> {
    /**
     * Pairs the session finisher with an AdObject from the same scope. Resolution fails in any
     * scope that does not bind AdObject.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        return omFinishSession(
            omFinishSession = scope.get<OmFinishSession?>(OmFinishSession::class, null as Qualifier?, null as (() -> ParametersHolder)?) as OmFinishSession,
            adObject = scope.get<AdObject?>(AdObject::class, null as Qualifier?, null as (() -> ParametersHolder)?) as AdObject)
    }
}
