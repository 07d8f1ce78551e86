/*
 * Koin definition whose invoke constructs a new InMemoryTokenStorage on each call, reading nothing
 * from the scope or parameters.
 */
package ads.di

import com.unity3d.services.ads.token.InMemoryTokenStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InMemoryTokenStorageDefinition : (Scope, ParametersHolder) -> InMemoryTokenStorage {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InMemoryTokenStorage {
        return InMemoryTokenStorage()
    }
}
