/*
 * Keeps the Android Context given at construction as a private value.
 */
package com.unity3d.ads.core.domain

import android.content.Context

class AndroidHandleOpenUrl(
    private val context: Context,
)
