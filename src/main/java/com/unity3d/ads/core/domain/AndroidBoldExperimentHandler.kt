/*
 * Keeps a byte-string store and an IO dispatcher, both given at construction, as private values.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import kotlinx.coroutines.CoroutineDispatcher

class AndroidBoldExperimentHandler(
    private val localDataSource: ByteStringDataSource,
    private val io: CoroutineDispatcher,
)
