package ads.di

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier

// Single definition for the diagnostic event work modifier.
internal object DiagnosticEventRequestWorkModifierDefinition :
    (j4.a_2, g4.a_2) -> DiagnosticEventRequestWorkModifier {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): DiagnosticEventRequestWorkModifier =
        with(scope) {
            // Needs both the session repository and the lifecycle source, and each is looked up by
            // type only, with no name string.
            DiagnosticEventRequestWorkModifier(
                sessionRepository = e<SessionRepository>(SessionRepository::class, null, null),
                lifecycleDataSource = e<LifecycleDataSource>(LifecycleDataSource::class, null, null),
            )
        }
}
