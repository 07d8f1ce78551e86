/*
 * Contract for reporting a named diagnostic event, optionally about one ad.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject

interface SendDiagnosticEvent {
    operator fun invoke(event: String, adObject: AdObject? = null)
}
