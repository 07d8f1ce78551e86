/*
 * Builds the diagnostic event work modifier from the session repository and a lifecycle data
 * source, both resolved from the calling scope without qualifiers.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition for the diagnostic event work modifier.
internal object DiagnosticEventRequestWorkModifierDefinition :
    (Scope, ParametersHolder) -> DiagnosticEventRequestWorkModifier {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DiagnosticEventRequestWorkModifier =
        with(scope) {
            // The lifecycle source is requested by the LifecycleDataSource type. Koin therefore
            // needs a binding for that type; a binding only for a concrete implementation type
            // does not satisfy it.
            DiagnosticEventRequestWorkModifier(
                sessionRepository = get<SessionRepository>(SessionRepository::class, null, null),
                lifecycleDataSource = get<LifecycleDataSource>(LifecycleDataSource::class, null, null),
            )
        }
}
