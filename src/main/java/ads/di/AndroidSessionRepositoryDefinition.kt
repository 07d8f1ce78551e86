/*
 * Assembles the session repository from four byte-string data sources, the native configuration
 * and the IO dispatcher, all resolved from the calling scope. Each get finds a binding by type
 * plus an optional qualifier. The four ByteStringDataSource lookups share one type and differ only
 * by their string qualifier.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import org.koin.core.qualifier.StringQualifier
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition: session repository backed by the stored byte string sources.
internal object AndroidSessionRepositoryDefinition : (Scope, ParametersHolder) -> AndroidSessionRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AndroidSessionRepository =
        with(scope) {
            // Koin compares a StringQualifier by its value, so each name here must match the
            // qualifier given when that data source was registered. A mismatch throws when this
            // repository is first built.
            AndroidSessionRepository(
                gatewayCache = get<ByteStringDataSource>(
                    ByteStringDataSource::class,
                    StringQualifier("gateway_cache.pb"),
                    null,
                ),
                privacy = get<ByteStringDataSource>(ByteStringDataSource::class, StringQualifier("privacy.pb"), null),
                privacyFsm = get<ByteStringDataSource>(ByteStringDataSource::class, StringQualifier("privacy_fsm.pb"), null),
                nativeConfigurationLocalDataSource = get<ByteStringDataSource>(
                    ByteStringDataSource::class,
                    StringQualifier("native_configuration.pb"),
                    null,
                ),
                nativeConfiguration = get<NativeConfiguration>(NativeConfiguration::class, null, null),
                dispatcher = get<CoroutineDispatcher>(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null),
            )
        }
}
