package ads.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonAwaitInitialization

// Factory definition: a new initialization waiter per request.
internal object CommonAwaitInitializationDefinition : (j4.a_2, g4.a_2) -> CommonAwaitInitialization {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): CommonAwaitInitialization =
        with(scope) {
            // Only the session repository is needed, and it is looked up by type with no name
            // string.
            CommonAwaitInitialization(
                sessionRepository = e<SessionRepository>(SessionRepository::class, null, null),
            )
        }
}
