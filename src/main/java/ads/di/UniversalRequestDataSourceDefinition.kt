package ads.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object UniversalRequestDataSourceDefinition :
    Lambda<UniversalRequestDataSource>(2),
    DefinitionFunction<Scope, ParametersHolder, UniversalRequestDataSource> {
    /**
     * Looks up the DataStore under "universal_request.pb". The lookup by raw class leaves the
     * element type unchecked here.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): UniversalRequestDataSource {
        return UniversalRequestDataSource(dataStore = scope.get(DataStore::class, Qualifier("universal_request.pb"), null as (() -> ParametersHolder)?))
    }
}
