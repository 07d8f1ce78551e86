/*
 * Creates AndroidMediationDataSource around the JsonStorage bound to the "PUBLIC" qualifier, so it
 * is handed that storage instance rather than another JsonStorage binding.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object MediationDataSourceDefinition : (Scope, ParametersHolder) -> AndroidMediationDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidMediationDataSource {
        return AndroidMediationDataSource(scope.get(JsonStorage::class, StringQualifier("PUBLIC"), null))
    }
}
