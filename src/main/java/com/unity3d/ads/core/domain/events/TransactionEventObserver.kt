/*
 * Declares a class holding only a TransactionEventRepository, with no methods.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.TransactionEventRepository

class TransactionEventObserver(
    private val transactionEventRepository: TransactionEventRepository,
)
