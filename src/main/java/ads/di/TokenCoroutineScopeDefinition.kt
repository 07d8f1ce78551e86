/*
 * Creates the token coroutine scope by passing the dispatchers, the "sdk" coroutine scope and the
 * "public_job" Job to the module's getTokenCoroutineScope. The result is typed as
 * ShowCoroutineScope.
 */
package ads.di

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import coroutines.ShowCoroutineScope

/**
 * Holds the KoinModule that does the construction. This definition only gathers that method's
 * three arguments from the scope.
 */
internal class TokenCoroutineScopeDefinition(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> ShowCoroutineScope {
    /**
     * The token scope is built from the "sdk" scope and the "public_job" job. Both qualifiers must
     * match their registrations.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShowCoroutineScope {
        // Only the dispatchers lookup is unqualified. A missing registration for any of the three
        // makes get throw before the module is called.
        return module.getTokenCoroutineScope(
            dispatchers = scope.get<ISDKDispatchers>(ISDKDispatchers::class, null, null),
            sdkScope = scope.get<CoroutineScope>(CoroutineScope::class, StringQualifier("sdk"), null),
            publicJob = scope.get<Job>(Job::class, StringQualifier("public_job"), null))
    }
}
