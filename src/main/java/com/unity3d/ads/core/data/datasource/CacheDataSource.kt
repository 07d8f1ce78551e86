package com.unity3d.ads.core.data.datasource

import java.io.File

/**
 * Local and remote sources share this shape, so a caller can try one and fall back to the other.
 */
interface CacheDataSource {
    /** The file `fileName` in `cachePath`, or null when this source can't give it. */
    suspend fun getFile(cachePath: File, fileName: String, url: String?): File?
}
