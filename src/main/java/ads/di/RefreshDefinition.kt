/*
 * Builds AndroidRefresh from a coroutine dispatcher, the ad data refresh request builder, a
 * request policy and the gateway client, all resolved from the Koin scope.
 */
package ads.di

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.gatewayclient.GatewayClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object RefreshDefinition : (Scope, ParametersHolder) -> AndroidRefresh {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidRefresh {
        // Two lookups are qualified: the dispatcher must be registered as "default_dispatcher" and
        // the policy as "ad_req". If either string does not match, get throws rather than falling
        // back to an unqualified binding.
        return AndroidRefresh(
            defaultDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringQualifier("default_dispatcher"), null),
            getAdDataRefreshRequest = scope.get<GetAdDataRefreshRequest>(GetAdDataRefreshRequest::class, null, null),
            getRequestPolicy = scope.get<GetRequestPolicy>(GetRequestPolicy::class, StringQualifier("ad_req"), null),
            gatewayClient = scope.get<GatewayClient>(GatewayClient::class, null, null))
    }
}
