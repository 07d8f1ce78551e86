/*
 * Fetches a url into the ad cache through CacheRepository, yielding the file or null.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.CacheRepository

class CacheFile(private val cacheRepository: CacheRepository) {
    suspend operator fun invoke(url: String) = cacheRepository.getFile(url)
}
