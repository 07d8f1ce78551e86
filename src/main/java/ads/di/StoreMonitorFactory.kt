/*
 * Koin definition that constructs a StoreMonitor. Its one constructor argument is fetched from the
 * scope by type.
 */
package ads.di

import com.unity3d.services.store.StoreMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StoreMonitorFactory : (Scope, ParametersHolder) -> StoreMonitor {
    override fun invoke(scope: Scope, it: ParametersHolder): StoreMonitor {
        return StoreMonitor(
            scope.get(),
        )
    }
}
