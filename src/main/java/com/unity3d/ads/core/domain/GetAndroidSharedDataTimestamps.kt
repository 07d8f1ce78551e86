/*
 * Reads System.currentTimeMillis on each call, so values follow the device clock and can jump when
 * it is changed.
 */
package com.unity3d.ads.core.domain

class GetAndroidSharedDataTimestamps : GetSharedDataTimestamps {
    override fun invoke() = System.currentTimeMillis()
}
