/*
 * Keeps the JsonStorage it is constructed with as a private value.
 */
package com.unity3d.ads.core.data.datasource

import com.unity3d.services.core.misc.JsonStorage

class AndroidMediationDataSource(
    private val jsonStorage: JsonStorage,
)
