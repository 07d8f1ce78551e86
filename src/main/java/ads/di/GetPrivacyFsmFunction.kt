/*
 * Koin definition that yields the ExposedFunction produced by getPrivacyFsm. It is given one
 * dependency resolved from the scope by type.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.getPrivacyFsm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPrivacyFsmFunction : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, it: ParametersHolder): ExposedFunction {
        return getPrivacyFsm(scope.get())
    }
}
