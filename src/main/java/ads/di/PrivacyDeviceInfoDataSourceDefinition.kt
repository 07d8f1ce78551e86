/*
 * Constructs AndroidPrivacyDeviceInfoDataSource with its single dependency fetched from the scope
 * by inferred type, ignoring any passed parameters.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrivacyDeviceInfoDataSourceDefinition : (Scope, ParametersHolder) -> AndroidPrivacyDeviceInfoDataSource {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = AndroidPrivacyDeviceInfoDataSource(scope.get())
}
