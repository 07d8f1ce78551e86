/*
 * Implements OmImpressionOccurred by checking that the open measurement repository holds a session
 * for the ad's opportunity id, and sends a diagnostic event when it does not.
 */
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

class AndroidOmImpressionOccurred(
    private val openMeasurementRepository: OpenMeasurementRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) : OmImpressionOccurred {
    /** False, with a diagnostic event, when the ad has no session. */
    override fun invoke(adObject: AdObject): Boolean {
        // Only hasSession is called on the repository here, so the result reflects whether a
        // session exists.
        val inSession = openMeasurementRepository.hasSession(adObject.opportunityId)
        if (!inSession) sendDiagnosticEvent("om_impression_failure", adObject)
        return inSession
    }
}
