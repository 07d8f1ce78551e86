/*
 * Produces an ExposedFunction by passing the scope's DeviceInfoRepository to getConnectionType;
 * the explicit type argument picks which binding the scope looks up.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getConnectionType

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectionTypeExposedFunctionDefinition : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        return getConnectionType(scope.get<DeviceInfoRepository>())
    }
}
