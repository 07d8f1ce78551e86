/*
 * Koin definition that builds a GetLatestWebViewConfiguration. Its single dependency is looked up
 * in the scope by the type of its constructor parameter.
 */
package ads.di

import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLatestWebViewConfigurationFactory :
    (Scope, ParametersHolder) -> GetLatestWebViewConfiguration {
    override fun invoke(scope: Scope, it: ParametersHolder): GetLatestWebViewConfiguration {
        return GetLatestWebViewConfiguration(
            scope.get(),
        )
    }
}
