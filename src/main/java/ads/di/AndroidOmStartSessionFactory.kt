/*
 * Koin definition that builds an AndroidOmStartSession from two scope lookups. Each is matched by
 * the inferred type of its constructor parameter.
 */
package ads.di

import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidOmStartSessionFactory :
    (Scope, ParametersHolder) -> AndroidOmStartSession {
    override fun invoke(scope: Scope, it: ParametersHolder): AndroidOmStartSession {
        return AndroidOmStartSession(
            scope.get(),
            scope.get(),
        )
    }
}
