/*
 * Koin definition that returns the storage-reading ExposedFunction. readStorage takes no
 * arguments, so neither the scope nor the parameters are read.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.readStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReadStorageDefinition :
    (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        return readStorage()
    }
}
