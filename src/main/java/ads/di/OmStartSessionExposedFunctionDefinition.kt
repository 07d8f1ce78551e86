/*
 * Produces the ExposedFunction returned by omStartSession, combining the AndroidOmStartSession and
 * the AdObject found in the scope. Because AdObject is looked up here, resolving this definition
 * succeeds only where the scope can supply an AdObject.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omStartSession
import com.unity3d.ads.core.domain.om.AndroidOmStartSession

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OmStartSessionExposedFunctionDefinition : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        val androidOmStartSession = scope.get<AndroidOmStartSession>()
        val adObject = scope.get<AdObject>()
        return omStartSession(androidOmStartSession, adObject)
    }
}
