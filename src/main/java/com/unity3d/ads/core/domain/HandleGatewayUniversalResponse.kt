package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.SessionRepository

/** Keeps the gateway's answer as the session's gateway cache. */
class HandleGatewayUniversalResponse(private val sessionRepository: SessionRepository) {
    /**
     * CommonGatewayClient calls this only after a 2xx answer, so each success replaces the
     * previous cache.
     */
    suspend operator fun invoke(response: ByteString) = sessionRepository.setGatewayCache(response)
}
