package ads.di

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.gatewayclient.GatewayClient
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda
import coroutines.CoroutineDispatcher

internal object RefreshDefinition : Lambda<AndroidRefresh>(2),
    DefinitionFunction<Scope, ParametersHolder, AndroidRefresh> {
    /**
     * The dispatcher and the request policy are fetched by qualifier. Renaming
     * "default_dispatcher" or "ad_req" here needs the same change where they are registered.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidRefresh {
        // The parameters are unused; every dependency comes from the scope.
        return AndroidRefresh(
            defaultDispatcher = scope.get<CoroutineDispatcher?>(CoroutineDispatcher::class, Qualifier("default_dispatcher"), null as (() -> ParametersHolder)?) as CoroutineDispatcher,
            getAdDataRefreshRequest = scope.get<GetAdDataRefreshRequest?>(GetAdDataRefreshRequest::class, null as Qualifier?, null as (() -> ParametersHolder)?) as GetAdDataRefreshRequest,
            getRequestPolicy = scope.get<GetRequestPolicy?>(GetRequestPolicy::class, Qualifier("ad_req"), null as (() -> ParametersHolder)?) as GetRequestPolicy,
            gatewayClient = scope.get<GatewayClient?>(GatewayClient::class, null as Qualifier?, null as (() -> ParametersHolder)?) as GatewayClient)
    }
}
