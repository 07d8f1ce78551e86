/*
 * Koin definition producing the ExposedFunction built by incrementBannerImpressionCount around the
 * scope's SessionRepository; call-site parameters are unused.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.incrementBannerImpressionCount
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BannerImpressionExposedFunctionDefinition : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        // The repository is looked up by class alone, with no qualifier.
        return incrementBannerImpressionCount(
            sessionRepository = scope.get(SessionRepository::class, null, null)
        )
    }
}
