/*
 * Builds a diagnostic event from the name and the optional ad through GetDiagnosticEventRequest,
 * then appends it to the repository's list. A null ad is passed on as null.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

class AndroidSendDiagnosticEvent(
    private val diagnosticEventRepository: DiagnosticEventRepository,
    private val getDiagnosticEventRequest: GetDiagnosticEventRequest,
) : SendDiagnosticEvent {
    override fun invoke(event: String, adObject: AdObject?) {
        diagnosticEventRepository.events.add(getDiagnosticEventRequest(event, adObject))
    }
}
