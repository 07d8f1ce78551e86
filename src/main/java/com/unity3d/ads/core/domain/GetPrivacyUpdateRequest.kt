package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString

/** The gateway request that carries a privacy update: the privacy value itself. */
class GetPrivacyUpdateRequest {
    /**
     * Returns the same ByteString, unchanged.
     */
    operator fun invoke(value: ByteString) = value
}
