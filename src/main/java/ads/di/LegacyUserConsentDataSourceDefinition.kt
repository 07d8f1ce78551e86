package ads.di

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import h4.c_2

// Single definition: legacy user consent source over the private JSON storage.
internal object LegacyUserConsentDataSourceDefinition : (j4.a_2, g4.a_2) -> AndroidLegacyUserConsentDataSource {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): AndroidLegacyUserConsentDataSource =
        with(scope) {
            // The rules come from "legacy_privacy_rules" and the storage from "PRIVATE". Another
            // name of the same type would give this source a different rule set or storage.
            AndroidLegacyUserConsentDataSource(
                flattenerRulesUseCase = e<FlattenerRulesUseCase>(
                    FlattenerRulesUseCase::class,
                    c_2("legacy_privacy_rules"),
                    null,
                ),
                jsonStorage = e<JsonStorage>(
                    JsonStorage::class,
                    c_2("PRIVATE"),
                    null,
                ),
            )
        }
}
