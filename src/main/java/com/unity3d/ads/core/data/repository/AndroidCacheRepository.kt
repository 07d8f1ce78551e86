package com.unity3d.ads.core.data.repository

import android.content.Context
import android.net.Uri
import com.unity3d.ads.core.data.datasource.CacheDataSource
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AndroidCacheRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val localSource: CacheDataSource,
    private val remoteSource: CacheDataSource,
    private val context: Context,
) : CacheRepository {
    /** The file is named after the url as a whole and its last path segment, so urls that end alike keep apart. */
    override suspend fun getFile(url: String): File? = withContext(ioDispatcher) {
        // The UUID is derived from the url's bytes, so the same url always gives the same name.
        // For example, .../a/creative.html becomes "<uuid>-creative.html". A url with no path
        // segment gives null.
        val fileName = Uri.parse(url).lastPathSegment?.let { "${UUID.nameUUIDFromBytes(url.toByteArray())}-$it" }
            ?: return@withContext null
        val folder = cacheDir(context)
        // Tries the local source first, so a file that is already cached is not downloaded again.
        localSource.getFile(folder, fileName, url) ?: remoteSource.getFile(folder, fileName, url)
    }

    /**
     * Takes the cached file name, not the url.
     */
    override fun doesFileExist(fileName: String) = File(cacheDir(context), fileName).exists()

    companion object {
        /** The folder that the ad files are downloaded to. */
        fun cacheDir(context: Context) = File(context.cacheDir, "ad_cache")
    }
}
