/*
 * Declares a class holding only a GetUniversalRequestForPayLoad, with no methods.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

class GetCommonTransactionRequest(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
)
