/*
 * Creates the legacy user consent data source from a flattener rules use case qualified as
 * legacy_privacy_rules and a JsonStorage qualified as PRIVATE.
 */
package ads.di

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.qualifier.StringQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition: legacy user consent source over the private JSON storage.
internal object LegacyUserConsentDataSourceDefinition : (Scope, ParametersHolder) -> AndroidLegacyUserConsentDataSource {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AndroidLegacyUserConsentDataSource =
        with(scope) {
            // Both lookups depend on their qualifier: FlattenerRulesUseCase or JsonStorage
            // bindings under other names are ignored here. If a qualified binding is missing, Koin
            // throws on first creation.
            AndroidLegacyUserConsentDataSource(
                flattenerRulesUseCase = get<FlattenerRulesUseCase>(
                    FlattenerRulesUseCase::class,
                    StringQualifier("legacy_privacy_rules"),
                    null,
                ),
                jsonStorage = get<JsonStorage>(
                    JsonStorage::class,
                    StringQualifier("PRIVATE"),
                    null,
                ),
            )
        }
}
