/*
 * Returns initPolicy from the session's NativeConfiguration, read through the repository on each
 * call.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.SessionRepository

class GetInitRequestPolicy(private val sessionRepository: SessionRepository) : GetRequestPolicy {
    override fun invoke() = sessionRepository.nativeConfiguration.initPolicy
}
