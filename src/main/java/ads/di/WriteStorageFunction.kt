/*
 * Koin definition that returns the ExposedFunction built by writeStorage. That function takes no
 * arguments, so nothing is fetched from the scope.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.writeStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WriteStorageFunction :
    (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, it: ParametersHolder): ExposedFunction {
        return writeStorage()
    }
}
