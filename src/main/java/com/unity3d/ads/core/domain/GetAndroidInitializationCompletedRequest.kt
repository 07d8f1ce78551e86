/*
 * Implements GetInitializationCompletedRequest and holds the payload request builder and device
 * info repository it is given.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.DeviceInfoRepository

class GetAndroidInitializationCompletedRequest(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val deviceInfoRepository: DeviceInfoRepository,
) : GetInitializationCompletedRequest
