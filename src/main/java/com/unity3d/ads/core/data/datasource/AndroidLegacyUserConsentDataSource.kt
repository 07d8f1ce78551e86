/*
 * Keeps the flattener rules use case and JSON storage it is given as private values.
 */
package com.unity3d.ads.core.data.datasource

import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

class AndroidLegacyUserConsentDataSource(
    private val flattenerRulesUseCase: FlattenerRulesUseCase,
    private val jsonStorage: JsonStorage,
)
