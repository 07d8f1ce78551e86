/*
 * Koin definition that yields the ExposedFunction returned by getPrivacy. Its single argument is
 * looked up in the scope by its declared type.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.getPrivacy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPrivacyFunction : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, it: ParametersHolder): ExposedFunction {
        return getPrivacy(scope.get())
    }
}
