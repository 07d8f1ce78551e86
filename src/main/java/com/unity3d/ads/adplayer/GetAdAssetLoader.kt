package com.unity3d.ads.adplayer

import android.content.Context
import android.webkit.WebResourceResponse
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import java.io.File
import java.net.URLConnection

/** Serves a file of the ad cache to the ad viewer; null when it is not there. */
fun interface GetAdAssetLoader {
    operator fun invoke(path: String): WebResourceResponse?
}

fun provideGetAdCacheAssetLoader(context: Context) =
    GetAdAssetLoader { path -> serveFile(AndroidCacheRepository.cacheDir(context), path) }

/**
 * Missing files and directories both give null. The content type is guessed from the name and is
 * null when unknown. The stream is handed to the response, not closed here.
 */
internal fun serveFile(folder: File, path: String): WebResourceResponse? {
    val file = File(folder, path)
    if (!file.isFile) return null
    return WebResourceResponse(URLConnection.guessContentTypeFromName(file.name), null, file.inputStream())
}
