package ads.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object StaticDeviceInfoDefinition : Lambda<AndroidStaticDeviceInfoDataSource>(2),
    DefinitionFunction<Scope, ParametersHolder, AndroidStaticDeviceInfoDataSource> {
    /**
     * The three ByteStringDataSource lookups differ only by qualifier. Each string must match the
     * name its store was registered under.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidStaticDeviceInfoDataSource {
        // Each cast to a non-null type fails if the scope yields null, which stops construction.
        return AndroidStaticDeviceInfoDataSource(
            context = scope.get<Context?>(Context::class, null as Qualifier?, null as (() -> ParametersHolder)?) as Context,
            idfiDataSource = scope.get<ByteStringDataSource?>(ByteStringDataSource::class, Qualifier("idfi.pb"), null as (() -> ParametersHolder)?) as ByteStringDataSource,
            auidDataSource = scope.get<ByteStringDataSource?>(ByteStringDataSource::class, Qualifier("auid.pb"), null as (() -> ParametersHolder)?) as ByteStringDataSource,
            glInfoDataSource = scope.get<ByteStringDataSource?>(ByteStringDataSource::class, Qualifier("glinfo.pb"), null as (() -> ParametersHolder)?) as ByteStringDataSource,
            analyticsDataSource = scope.get<AnalyticsDataSource?>(AnalyticsDataSource::class, null as Qualifier?, null as (() -> ParametersHolder)?) as AnalyticsDataSource)
    }
}
