/*
 * Creates the AndroidBoldExperimentHandler for Koin from two qualified lookups: the
 * ByteStringDataSource registered as "gateway_cache.pb" for local storage and the
 * CoroutineDispatcher registered as "io_dispatcher".
 */
package ads.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object BoldExperimentHandlerDefinition : (Scope, ParametersHolder) -> AndroidBoldExperimentHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidBoldExperimentHandler {
        // Several CoroutineDispatcher bindings exist, such as "default_dispatcher", so the
        // qualifier picks which one is used.
        return AndroidBoldExperimentHandler(
            localDataSource = scope.get(ByteStringDataSource::class, StringQualifier("gateway_cache.pb"), null),
            io = scope.get(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null)
        )
    }
}
