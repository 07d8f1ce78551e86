package ads.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import h4.c_2
import t2.i0_2

// Single definition: session repository backed by the stored byte string sources.
internal object AndroidSessionRepositoryDefinition : (j4.a_2, g4.a_2) -> AndroidSessionRepository {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): AndroidSessionRepository =
        with(scope) {
            // Four ByteStringDataSource arguments share one type and differ only by their file
            // name string, so a swapped name compiles silently. Each must stay paired with its
            // parameter, e.g. privacy with "privacy.pb". NativeConfiguration has no name.
            AndroidSessionRepository(
                gatewayCache = e<ByteStringDataSource>(
                    ByteStringDataSource::class,
                    c_2("gateway_cache.pb"),
                    null,
                ),
                privacy = e<ByteStringDataSource>(ByteStringDataSource::class, c_2("privacy.pb"), null),
                privacyFsm = e<ByteStringDataSource>(ByteStringDataSource::class, c_2("privacy_fsm.pb"), null),
                nativeConfigurationLocalDataSource = e<ByteStringDataSource>(
                    ByteStringDataSource::class,
                    c_2("native_configuration.pb"),
                    null,
                ),
                nativeConfiguration = e<NativeConfiguration>(NativeConfiguration::class, null, null),
                dispatcher = e<i0_2>(i0_2::class, c_2("io_dispatcher"), null),
            )
        }
}
