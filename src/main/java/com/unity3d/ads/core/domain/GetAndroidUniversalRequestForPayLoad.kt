/*
 * Implements GetUniversalRequestForPayLoad and keeps the GetSharedDataTimestamps it is given.
 */
package com.unity3d.ads.core.domain

class GetAndroidUniversalRequestForPayLoad(
    private val getSharedDataTimestamps: GetSharedDataTimestamps,
) : GetUniversalRequestForPayLoad
