package com.unity3d.ads.adplayer

import android.content.Context
import android.webkit.WebResourceResponse
import java.io.File

/** Serves a file of the web view's cache folder; null when it is not there. */
fun interface GetWebViewCacheAssetLoader {
    operator fun invoke(path: String): WebResourceResponse?
}

/**
 * Serves from cacheDir/webview, a folder apart from the ad_cache one.
 */
fun provideGetWebViewCacheAssetLoader(context: Context) =
    GetWebViewCacheAssetLoader { path -> serveFile(File(context.cacheDir, "webview"), path) }
