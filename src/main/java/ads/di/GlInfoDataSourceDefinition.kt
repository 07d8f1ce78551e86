/*
 * Delegates building the ByteStringDataSource to KoinModule.glInfoDataStore and hands it the
 * dependency bound under the "glinfo.pb" qualifier. The KoinModule is fixed at construction and
 * reused on every invoke.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class GlInfoDataSourceDefinition(
    private val koinModule: KoinModule,
) : (Scope, ParametersHolder) -> ByteStringDataSource {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = koinModule.glInfoDataStore(
        scope.get(StringQualifier("glinfo.pb")),
    )
}
