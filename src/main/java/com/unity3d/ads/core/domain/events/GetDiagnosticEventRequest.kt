/*
 * Builds a DiagnosticEvent from a name, the current shared-data timestamps and the ad's
 * opportunity id, which is null when no ad is given.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.DiagnosticEvent
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

class GetDiagnosticEventRequest(private val getSharedDataTimestamps: GetSharedDataTimestamps) {
    operator fun invoke(name: String, adObject: AdObject?) =
        DiagnosticEvent(name, getSharedDataTimestamps(), adObject?.opportunityId)
}
