/*
 * Keeps the device info, session and mediation repositories given at construction as private
 * values.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository

class GetAndroidLimitedSessionToken(
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sessionRepository: SessionRepository,
    private val mediationRepository: MediationRepository,
)
