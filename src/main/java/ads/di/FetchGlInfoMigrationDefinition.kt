package ads.di

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object FetchGlInfoMigrationDefinition :
    Lambda<FetchGLInfoDataMigration>(2),
    DefinitionFunction<Scope, ParametersHolder, FetchGLInfoDataMigration> {
    /**
     * The migration needs only the renderer-info use case, which is resolved unqualified. A null
     * result fails the cast.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): FetchGLInfoDataMigration {
        return FetchGLInfoDataMigration(getOpenGLRendererInfo = scope.get<GetOpenGLRendererInfo?>(GetOpenGLRendererInfo::class, null as Qualifier?, null as (() -> ParametersHolder)?) as GetOpenGLRendererInfo)
    }
}
