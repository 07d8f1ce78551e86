/*
 * Produces the download ExposedFunction, built from a CacheFile and an AdObject fetched from the
 * calling scope by class; call-site parameters are not consulted.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.exposure.download
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadExposedFunctionDefinition : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        // Koin throws if the scope has no AdObject binding.
        return download(
            cacheFile = scope.get(CacheFile::class, null, null),
            adObject = scope.get(AdObject::class, null, null)
        )
    }
}
