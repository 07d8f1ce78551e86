/*
 * Holds five private constructor values: the universal payload request builder, the client info
 * getter, and the session, device info and legacy user consent repositories. It has no methods of
 * its own that use them.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository

class GetAndroidInitializationRequest(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val getClientInfo: GetClientInfo,
    private val sessionRepository: SessionRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val legacyUserConsentRepository: LegacyUserConsentRepository,
)
