/*
 * Koin definition that delegates to the KoinModule's measurementService and returns the resulting
 * MeasurementsService. It passes two scope lookups whose types come from that method's first and
 * second parameters.
 */
package ads.di

import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MeasurementsServiceFactory(private val module: KoinModule) :
    (Scope, ParametersHolder) -> MeasurementsService {
    override fun invoke(scope: Scope, it: ParametersHolder): MeasurementsService {
        return module.measurementService(
            scope.get(),
            scope.get(),
        )
    }
}
