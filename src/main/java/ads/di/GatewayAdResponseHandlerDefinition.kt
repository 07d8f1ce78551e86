/*
 * Constructs HandleGatewayAndroidAdResponse by resolving fourteen collaborators from the calling
 * scope: repositories for ads, device info, sessions, campaigns and open measurement, web view
 * container and bridge getters, event, request and configuration helpers, the ad player scope, and
 * a dispatcher.
 */
package ads.di

import com.unity3d.ads.core.domain.HandleGatewayAndroidAdResponse
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object GatewayAdResponseHandlerDefinition : (Scope, ParametersHolder) -> HandleGatewayAndroidAdResponse {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HandleGatewayAndroidAdResponse {
        // Only defaultDispatcher carries a class and the "default_dispatcher" qualifier; the other
        // thirteen arguments are resolved by their inferred parameter type, so each needs an
        // unambiguous binding.
        return HandleGatewayAndroidAdResponse(
            adRepository = scope.get(null, null),
            getWebViewContainer = scope.get(null, null),
            getWebViewBridge = scope.get(null, null),
            defaultDispatcher = scope.get(CoroutineDispatcher::class, StringQualifier("default_dispatcher"), null),
            deviceInfoRepository = scope.get(null, null),
            handleInvocationsFromAdViewer = scope.get(null, null),
            sessionRepository = scope.get(null, null),
            campaignRepository = scope.get(null, null),
            executeAdViewerRequest = scope.get(null, null),
            sendDiagnosticEvent = scope.get(null, null),
            getOperativeEventApi = scope.get(null, null),
            getLatestWebViewConfiguration = scope.get(null, null),
            adPlayerScope = scope.get(null, null),
            openMeasurementRepository = scope.get(null, null),
        )
    }
}
