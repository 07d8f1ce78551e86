/*
 * Koin definition that constructs a new OperativeEventRepository on each invoke, taking nothing
 * from the scope or parameters.
 */
package ads.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OperativeEventRepositoryDefinition : (Scope, ParametersHolder) -> OperativeEventRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OperativeEventRepository {
        return OperativeEventRepository()
    }
}
