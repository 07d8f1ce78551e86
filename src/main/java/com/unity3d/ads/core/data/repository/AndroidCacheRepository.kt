package com.unity3d.ads.core.data.repository

import android.content.Context
import android.net.Uri
import com.unity3d.ads.core.data.datasource.CacheDataSource
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AndroidCacheRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val localSource: CacheDataSource,
    private val remoteSource: CacheDataSource,
    private val context: Context,
) : CacheRepository {
    override suspend fun getFile(url: String): File? = withContext(ioDispatcher) {
        val fileName = Uri.parse(url).lastPathSegment ?: return@withContext null
        val folder = cacheDir(context)
        localSource.getFile(folder, fileName, url) ?: remoteSource.getFile(folder, fileName, url)
    }

    override fun doesFileExist(fileName: String) = File(cacheDir(context), fileName).exists()

    companion object {
        /** The folder that the ad files are downloaded to. */
        fun cacheDir(context: Context) = File(context.cacheDir, "ad_cache")
    }
}
