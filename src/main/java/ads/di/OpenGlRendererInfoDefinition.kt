/*
 * Builds GetAndroidOpenGLRendererInfo with a session repository resolved from the scope by its
 * inferred constructor type; call-site parameters are not used.
 */
package ads.di

import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OpenGlRendererInfoDefinition : (Scope, ParametersHolder) -> GetAndroidOpenGLRendererInfo {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAndroidOpenGLRendererInfo {
        return GetAndroidOpenGLRendererInfo(
            sessionRepository = scope.get(null, null)
        )
    }
}
