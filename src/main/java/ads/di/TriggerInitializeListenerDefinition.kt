/*
 * Creates TriggerInitializeListener with the CoroutineDispatcher registered as "main_dispatcher",
 * the only dependency it receives; call-site parameters are ignored.
 */
package ads.di

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object TriggerInitializeListenerDefinition : (Scope, ParametersHolder) -> TriggerInitializeListener {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TriggerInitializeListener {
        // Changing the qualifier would hand the listener a different dispatcher, such as
        // "io_dispatcher".
        return TriggerInitializeListener(
            mainDispatcher = scope.get(CoroutineDispatcher::class, StringQualifier("main_dispatcher"), null)
        )
    }
}
