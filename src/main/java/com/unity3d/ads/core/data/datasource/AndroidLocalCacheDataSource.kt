/*
 * Finds fileName inside cachePath without the network, giving null when no such file exists.
 */
package com.unity3d.ads.core.data.datasource

import java.io.File

class AndroidLocalCacheDataSource : CacheDataSource {
    override suspend fun getFile(cachePath: File, fileName: String, url: String?): File? =
        File(cachePath, fileName).takeIf { it.exists() }
}
