/*
 * Keeps the Android Context given at construction as a private value.
 */
package com.unity3d.ads.core.data.datasource

import android.content.Context

class AndroidPrivacyDeviceInfoDataSource(
    private val context: Context,
)
