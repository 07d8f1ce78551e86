/*
 * Builds the lifecycle data source for Koin with a no-argument constructor, so nothing is read
 * from the scope or from the parameters passed to invoke.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition for the lifecycle data source.
internal object AndroidLifecycleDataSourceDefinition : (Scope, ParametersHolder) -> AndroidLifecycleDataSource {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AndroidLifecycleDataSource =
        with(scope) {
            AndroidLifecycleDataSource()
        }
}
