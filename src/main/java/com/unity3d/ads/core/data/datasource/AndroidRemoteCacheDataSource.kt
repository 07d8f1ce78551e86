package com.unity3d.ads.core.data.datasource

import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.network.core.HttpRequest
import java.io.File
import java.io.IOException

/** Downloads the url into the cache folder; null when the server can't be reached or refuses. */
class AndroidRemoteCacheDataSource(private val httpClient: HttpClient) : CacheDataSource {
    override suspend fun getFile(cachePath: File, fileName: String, url: String?): File? {
        // With no url there is nothing to fetch.
        if (url == null) return null
        val response = try {
            httpClient.execute(HttpRequest(url))
        } catch (e: IOException) {
            return null
        }
        // Any status outside 200–299, redirects included, gives null and writes nothing.
        if (response.statusCode !in 200..299) return null
        // Creates the folder on first use. An existing file of that name is overwritten.
        cachePath.mkdirs()
        return File(cachePath, fileName).apply { writeBytes(response.body) }
    }
}
