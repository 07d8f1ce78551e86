/*
 * Keeps the AndroidLegacyUserConsentDataSource it is constructed with as a private value.
 */
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource

class LegacyUserConsentRepository(
    private val legacyUserConsentDataSource: AndroidLegacyUserConsentDataSource,
)
