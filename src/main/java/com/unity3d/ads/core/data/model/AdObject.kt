package com.unity3d.ads.core.data.model

/** The ad that an ad scope is created for. */
class AdObject(val opportunityId: String) {
    /**
     * Starts null and is set after creation, unlike opportunityId.
     */
    var trackingToken: String? = null
}
