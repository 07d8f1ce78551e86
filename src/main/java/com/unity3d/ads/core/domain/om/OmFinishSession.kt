/*
 * Contract for ending an ad's open measurement session, answering success.
 */
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.model.AdObject

interface OmFinishSession {
    operator fun invoke(adObject: AdObject): Boolean
}
