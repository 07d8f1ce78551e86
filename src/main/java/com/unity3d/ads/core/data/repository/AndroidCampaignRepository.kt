/*
 * Implements CampaignRepository and keeps the GetSharedDataTimestamps given at construction.
 */
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.domain.GetSharedDataTimestamps

class AndroidCampaignRepository(
    private val getSharedDataTimestamps: GetSharedDataTimestamps,
) : CampaignRepository
