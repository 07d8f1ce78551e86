/*
 * Delegates to CacheRepository.doesFileExist, which in AndroidCacheRepository looks in the
 * ad_cache folder. Pass it a cached file name, not a url.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.data.repository.CacheRepository

class CommonGetIsFileCache(
    private val cacheRepository: CacheRepository,
    private val getWebViewCacheAssetLoader: GetWebViewCacheAssetLoader,
) : GetIsFileCache {
    override suspend fun invoke(fileName: String) = cacheRepository.doesFileExist(fileName)
}
