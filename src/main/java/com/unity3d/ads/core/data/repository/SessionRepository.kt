package com.unity3d.ads.core.data.repository

import com.google.protobuf.ByteString
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration

interface SessionRepository {
    /**
     * A val, so fixed for the life of the repository; the request policies read from it.
     */
    val nativeConfiguration: NativeConfiguration

    /** The gateway's address: a setting of the session, given by the app that embeds the SDK. */
    var gatewayUrl: String?

    suspend fun getPrivacy(): ByteString

    suspend fun getPrivacyFsm(): ByteString

    /**
     * Stores the bytes exactly as given.
     */
    suspend fun setPrivacyFsm(value: ByteString)

    /** Adds `count` to the banner impressions of this session and returns the new total. */
    fun incrementBannerImpressionCount(count: Int): Int

    suspend fun setGatewayCache(value: ByteString)
}
