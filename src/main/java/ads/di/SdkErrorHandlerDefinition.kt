/*
 * Wires SDKErrorHandler with the "io_dispatcher" CoroutineDispatcher plus an alternative-flow
 * reader, diagnostic event sender and SDK metrics sender, the last three resolved by inferred
 * type.
 */
package ads.di

import com.unity3d.services.SDKErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object SdkErrorHandlerDefinition : (Scope, ParametersHolder) -> SDKErrorHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SDKErrorHandler {
        // The dispatcher alone needs the qualifier because several CoroutineDispatcher bindings
        // share that type.
        return SDKErrorHandler(
            ioDispatcher = scope.get(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null),
            alternativeFlowReader = scope.get(null, null),
            sendDiagnosticEvent = scope.get(null, null),
            sdkMetricsSender = scope.get(null, null)
        )
    }
}
