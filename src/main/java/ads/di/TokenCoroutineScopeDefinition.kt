package ads.di

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda
import coroutines.CoroutineScope
import coroutines.Job
import coroutines.ShowCoroutineScope

internal class TokenCoroutineScopeDefinition(
    private val module: KoinModule?
) : Lambda<ShowCoroutineScope>(2),
    DefinitionFunction<Scope, ParametersHolder, ShowCoroutineScope> {
    /**
     * The token scope is built from the "sdk" scope and the "public_job" job. Both qualifiers must
     * match their registrations, and a null module throws at the !!.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): ShowCoroutineScope {
        return module!!.getTokenCoroutineScope(
            dispatchers = scope.get<ISDKDispatchers?>(ISDKDispatchers::class, null as Qualifier?, null as (() -> ParametersHolder)?) as ISDKDispatchers,
            sdkScope = scope.get<CoroutineScope?>(CoroutineScope::class, Qualifier("sdk"), null as (() -> ParametersHolder)?) as CoroutineScope,
            publicJob = scope.get<Job?>(Job::class, Qualifier("public_job"), null as (() -> ParametersHolder)?) as Job)
    }
}
