/*
 * Records an operative event. The ad's opportunity id, the type and the data are wrapped in an
 * OperativeEvent and appended to the repository's list in call order.
 */
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.OperativeEvent
import com.unity3d.ads.core.data.repository.OperativeEventRepository

class GetOperativeEventApi(private val operativeEventRepository: OperativeEventRepository) {
    operator fun invoke(adObject: AdObject, type: String, data: ByteString) {
        operativeEventRepository.events.add(OperativeEvent(type, adObject.opportunityId, data))
    }
}
