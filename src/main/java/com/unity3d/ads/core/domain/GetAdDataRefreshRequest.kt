/*
 * Keeps the GetUniversalRequestForPayLoad it is constructed with as a private value.
 */
package com.unity3d.ads.core.domain

class GetAdDataRefreshRequest(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
)
