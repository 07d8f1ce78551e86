/*
 * Koin definition that builds an AndroidOmFinishSession from two scope lookups. Each lookup is
 * resolved by the type Kotlin infers from the matching constructor parameter.
 */
package ads.di

import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidOmFinishSessionFactory :
    (Scope, ParametersHolder) -> AndroidOmFinishSession {
    override fun invoke(scope: Scope, it: ParametersHolder): AndroidOmFinishSession {
        return AndroidOmFinishSession(
            scope.get(),
            scope.get(),
        )
    }
}
