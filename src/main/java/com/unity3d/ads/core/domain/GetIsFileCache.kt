/*
 * A suspend check of whether a named file is cached, implemented by CommonGetIsFileCache.
 */
package com.unity3d.ads.core.domain

interface GetIsFileCache {
    suspend operator fun invoke(fileName: String): Boolean
}
