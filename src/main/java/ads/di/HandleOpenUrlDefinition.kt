/*
 * Creates an AndroidHandleOpenUrl, resolving its one constructor argument from the scope by the
 * type that constructor declares.
 */
package ads.di

import com.unity3d.ads.core.domain.AndroidHandleOpenUrl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HandleOpenUrlDefinition : (Scope, ParametersHolder) -> AndroidHandleOpenUrl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AndroidHandleOpenUrl {
        return AndroidHandleOpenUrl(scope.get())
    }
}
