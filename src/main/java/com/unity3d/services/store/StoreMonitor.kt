/*
 * A store monitor holding the TransactionEventRepository given to its constructor.
 */
package com.unity3d.services.store

import com.unity3d.ads.core.data.repository.TransactionEventRepository

class StoreMonitor(
    private val transactionEventRepository: TransactionEventRepository,
)
