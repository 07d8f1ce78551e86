/*
 * Declares a class holding only an Android Context, with no methods.
 */
package com.unity3d.ads.core.domain.work

import android.content.Context

class BackgroundWorker(
    private val context: Context,
)
