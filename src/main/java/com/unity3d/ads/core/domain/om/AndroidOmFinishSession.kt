/*
 * Implements OmFinishSession by asking the open measurement repository to finish the session keyed
 * by the ad's opportunity id and sending a diagnostic event when that fails.
 */
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

class AndroidOmFinishSession(
    private val openMeasurementRepository: OpenMeasurementRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) : OmFinishSession {
    /** False, with a diagnostic event, when the ad has no session. */
    override fun invoke(adObject: AdObject): Boolean {
        val finished = openMeasurementRepository.finishSession(adObject.opportunityId)
        // The event name keeps this failure apart from the start and impression failures.
        if (!finished) sendDiagnosticEvent("om_finish_session_failure", adObject)
        return finished
    }
}
