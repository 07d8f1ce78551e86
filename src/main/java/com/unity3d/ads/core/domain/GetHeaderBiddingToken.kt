/*
 * Keeps the InMemoryTokenStorage given at construction as a private value.
 */
package com.unity3d.ads.core.domain

import com.unity3d.services.ads.token.InMemoryTokenStorage

class GetHeaderBiddingToken(
    private val tokenStorage: InMemoryTokenStorage,
)
