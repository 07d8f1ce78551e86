/*
 * Keeps the context, the idfi, auid and GL info byte-string stores, and an AnalyticsDataSource,
 * all given at construction.
 */
package com.unity3d.ads.core.data.datasource

import android.content.Context

class AndroidStaticDeviceInfoDataSource(
    private val context: Context,
    private val idfiDataSource: ByteStringDataSource,
    private val auidDataSource: ByteStringDataSource,
    private val glInfoDataSource: ByteStringDataSource,
    private val analyticsDataSource: AnalyticsDataSource,
)
