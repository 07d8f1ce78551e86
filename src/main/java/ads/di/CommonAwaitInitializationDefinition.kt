/*
 * Builds the initialization waiter each time Koin invokes it. Its only dependency is the session
 * repository, resolved from the current scope without a qualifier.
 */
package ads.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory definition: a new initialization waiter per request.
internal object CommonAwaitInitializationDefinition : (Scope, ParametersHolder) -> CommonAwaitInitialization {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CommonAwaitInitialization =
        with(scope) {
            CommonAwaitInitialization(
                sessionRepository = get<SessionRepository>(SessionRepository::class, null, null),
            )
        }
}
