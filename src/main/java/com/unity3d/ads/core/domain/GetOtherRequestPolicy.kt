/*
 * Returns otherPolicy from the session's NativeConfiguration, read through the repository on each
 * call.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.SessionRepository

class GetOtherRequestPolicy(private val sessionRepository: SessionRepository) : GetRequestPolicy {
    override fun invoke() = sessionRepository.nativeConfiguration.otherPolicy
}
