/*
 * DataStore asks shouldMigrate when the store is first read and calls migrate only while the
 * stored data is empty. migrate goes through toBuilder, so other fields survive. An empty renderer
 * name leaves the data empty, so the next open tries again. cleanUp has nothing to release.
 */
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.DataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import unnamed.ByteStringStoreOuterClass.ByteStringStore

/** Fills an empty store with the renderer info. */
class FetchGLInfoDataMigration(private val getOpenGLRendererInfo: GetOpenGLRendererInfo) : DataMigration<ByteStringStore> {
    override suspend fun shouldMigrate(currentData: ByteStringStore) = currentData.data.isEmpty

    override suspend fun migrate(currentData: ByteStringStore): ByteStringStore =
        currentData.toBuilder().setData(getOpenGLRendererInfo()).build()

    override suspend fun cleanUp() = Unit
}
