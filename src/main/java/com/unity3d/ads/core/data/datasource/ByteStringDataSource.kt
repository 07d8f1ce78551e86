/*
 * A store of one ByteString: get returns the whole store message, and set takes new bytes.
 */
package com.unity3d.ads.core.data.datasource

import com.google.protobuf.ByteString
import unnamed.ByteStringStoreOuterClass.ByteStringStore

interface ByteStringDataSource {
    suspend fun get(): ByteStringStore

    suspend fun set(data: ByteString)
}
