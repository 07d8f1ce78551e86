/*
 * Starts an open measurement session keyed by the ad's opportunity id and sends a diagnostic event
 * when the repository does not start one.
 */
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

class AndroidOmStartSession(
    private val openMeasurementRepository: OpenMeasurementRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) {
    /** False, with a diagnostic event, when the ad has a session already. */
    operator fun invoke(adObject: AdObject): Boolean {
        // Unlike the finish and impression classes, this one implements no interface and is
        // injected by its own type.
        val started = openMeasurementRepository.startSession(adObject.opportunityId)
        if (!started) sendDiagnosticEvent("om_start_session_failure", adObject)
        return started
    }
}
