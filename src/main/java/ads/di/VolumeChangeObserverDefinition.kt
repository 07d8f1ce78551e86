/*
 * Returns a new VolumeChangeContentObserver built with no arguments; neither the scope nor the
 * parameters are used.
 */
package ads.di

import com.unity3d.services.core.device.VolumeChangeContentObserver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VolumeChangeObserverDefinition :
    (Scope, ParametersHolder) -> VolumeChangeContentObserver {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = VolumeChangeContentObserver()
}
