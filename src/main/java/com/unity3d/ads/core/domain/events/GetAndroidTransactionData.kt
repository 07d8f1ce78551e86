/*
 * Declares a class holding only a GetByteStringId, with no methods.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.domain.GetByteStringId

class GetAndroidTransactionData(
    private val getByteStringId: GetByteStringId,
)
