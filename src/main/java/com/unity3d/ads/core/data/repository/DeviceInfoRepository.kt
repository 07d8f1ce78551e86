package com.unity3d.ads.core.data.repository

/**
 * Implementations return only these three strings.
 */
interface DeviceInfoRepository {
    /** "wifi", "cellular" or "none". */
    fun getConnectionType(): String
}
