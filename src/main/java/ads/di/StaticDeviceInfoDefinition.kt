/*
 * Assembles the static device info data source from the Context, the analytics data source and
 * three ByteStringDataSource instances. Because those three share one type, only their qualifiers
 * tell them apart.
 */
package ads.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object StaticDeviceInfoDefinition : (Scope, ParametersHolder) -> AndroidStaticDeviceInfoDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidStaticDeviceInfoDataSource {
        // Swapping qualifiers would still compile but would feed the wrong stored bytes to a
        // field. The mapping is "idfi.pb" to idfiDataSource, "auid.pb" to auidDataSource and
        // "glinfo.pb" to glInfoDataSource.
        return AndroidStaticDeviceInfoDataSource(
            context = scope.get<Context>(Context::class, null, null),
            idfiDataSource = scope.get<ByteStringDataSource>(ByteStringDataSource::class, StringQualifier("idfi.pb"), null),
            auidDataSource = scope.get<ByteStringDataSource>(ByteStringDataSource::class, StringQualifier("auid.pb"), null),
            glInfoDataSource = scope.get<ByteStringDataSource>(ByteStringDataSource::class, StringQualifier("glinfo.pb"), null),
            analyticsDataSource = scope.get<AnalyticsDataSource>(AnalyticsDataSource::class, null, null))
    }
}
