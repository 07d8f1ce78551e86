/*
 * An interface with no members, implemented by AndroidTransactionEventRepository.
 */
package com.unity3d.ads.core.data.repository

interface TransactionEventRepository
