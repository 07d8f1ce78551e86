/*
 * Reads the active network on each call. A missing or disconnected network, or any type other than
 * Wi-Fi and mobile (Ethernet, for instance), is reported as "none".
 */
package com.unity3d.ads.core.data.repository

import android.content.Context
import android.net.ConnectivityManager

class AndroidDeviceInfoRepository(private val context: Context) : DeviceInfoRepository {
    /**
     * Suppressed because activeNetworkInfo, NetworkInfo and the TYPE_ constants are deprecated
     * APIs.
     */
    @Suppress("DEPRECATION")
    override fun getConnectionType(): String {
        val network = context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
        return when {
            network == null || !network.isConnected -> "none"
            network.type == ConnectivityManager.TYPE_WIFI -> "wifi"
            network.type == ConnectivityManager.TYPE_MOBILE -> "cellular"
            else -> "none"
        }
    }
}
