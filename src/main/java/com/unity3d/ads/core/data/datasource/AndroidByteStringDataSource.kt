/*
 * Keeps one ByteString in a DataStore. get suspends for the current stored message, and set
 * rewrites only its data field through updateData, leaving other fields as they were.
 */
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.DataStore
import com.google.protobuf.ByteString
import kotlinx.coroutines.flow.first
import unnamed.ByteStringStoreOuterClass.ByteStringStore

class AndroidByteStringDataSource(private val dataStore: DataStore<ByteStringStore>) : ByteStringDataSource {
    override suspend fun get(): ByteStringStore = dataStore.data.first()

    override suspend fun set(data: ByteString) {
        dataStore.updateData { it.toBuilder().setData(data).build() }
    }
}
