package com.unity3d.ads.core.data.repository

import java.io.File

/**
 * Callers pass a url to getFile but a bare file name to doesFileExist.
 */
interface CacheRepository {
    /** The ad cache's copy of the url, fetched when there is none; null when it can't be had. */
    suspend fun getFile(url: String): File?

    fun doesFileExist(fileName: String): Boolean
}
