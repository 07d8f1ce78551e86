/*
 * Looks up the GetIsFileCache use case in the scope and wraps it with isFileCached, returning the
 * resulting ExposedFunction; no call parameters are read.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.exposure.isFileCached

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsFileCachedExposedFunctionDefinition : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        val useCase = scope.get<GetIsFileCache>()
        return isFileCached(useCase)
    }
}
