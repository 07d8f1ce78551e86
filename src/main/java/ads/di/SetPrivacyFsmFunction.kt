/*
 * Koin definition that yields the ExposedFunction produced by setPrivacyFsm. Its single dependency
 * is resolved from the scope by type.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.setPrivacyFsm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetPrivacyFsmFunction : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, it: ParametersHolder): ExposedFunction {
        return setPrivacyFsm(scope.get())
    }
}
