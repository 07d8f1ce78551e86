/*
 * Holds session state. Privacy, privacy FSM and gateway cache bytes go through
 * ByteStringDataSource stores, and each call is moved onto the given dispatcher with withContext,
 * so callers only suspend. The native configuration is fixed at construction, and gatewayUrl is a
 * plain in-memory field.
 */
package com.unity3d.ads.core.data.repository

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AndroidSessionRepository(
    private val gatewayCache: ByteStringDataSource,
    private val privacy: ByteStringDataSource,
    private val privacyFsm: ByteStringDataSource,
    private val nativeConfigurationLocalDataSource: ByteStringDataSource,
    override val nativeConfiguration: NativeConfiguration,
    private val dispatcher: CoroutineDispatcher,
) : SessionRepository {
    override var gatewayUrl: String? = null

    private val bannerImpressions = AtomicInteger()

    override suspend fun getPrivacy(): ByteString = withContext(dispatcher) { privacy.get().data }

    override suspend fun getPrivacyFsm(): ByteString = withContext(dispatcher) { privacyFsm.get().data }

    override suspend fun setPrivacyFsm(value: ByteString) = withContext(dispatcher) { privacyFsm.set(value) }

    /**
     * addAndGet keeps concurrent increments from being lost. For example, a total of 3 plus count
     * 2 returns 5, and a negative count lowers the total.
     */
    override fun incrementBannerImpressionCount(count: Int) = bannerImpressions.addAndGet(count)

    override suspend fun setGatewayCache(value: ByteString) = withContext(dispatcher) { gatewayCache.set(value) }
}
