/*
 * Keeps the AndroidMediationDataSource given at construction as a private value.
 */
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource

class MediationRepository(
    private val mediationDataSource: AndroidMediationDataSource,
)
