/*
 * Wraps the DataStore registered under "universal_request.pb" in a UniversalRequestDataSource. The
 * store is looked up here, not created.
 */
package ads.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object UniversalRequestDataSourceDefinition :
    (Scope, ParametersHolder) -> UniversalRequestDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UniversalRequestDataSource {
        // DataStore is requested by its raw class, so the qualifier alone picks the registration.
        return UniversalRequestDataSource(dataStore = scope.get(DataStore::class, StringQualifier("universal_request.pb"), null))
    }
}
