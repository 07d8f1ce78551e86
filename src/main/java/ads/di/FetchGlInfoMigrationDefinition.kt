/*
 * Supplies the Koin definition for the data migration that records OpenGL renderer info. Its
 * single dependency is resolved from the scope on each call.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchGlInfoMigrationDefinition :
    (Scope, ParametersHolder) -> FetchGLInfoDataMigration {
    /**
     * The migration needs only the renderer-info use case, which is resolved unqualified.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchGLInfoDataMigration {
        // A missing GetOpenGLRendererInfo registration makes get throw, so no migration is built.
        return FetchGLInfoDataMigration(getOpenGLRendererInfo = scope.get<GetOpenGLRendererInfo>(GetOpenGLRendererInfo::class, null, null))
    }
}
