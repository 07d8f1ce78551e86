/*
 * Keeps a default dispatcher, an ad data refresh request builder, a request policy and a gateway
 * client as private values.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

class AndroidRefresh(
    private val defaultDispatcher: CoroutineDispatcher,
    private val getAdDataRefreshRequest: GetAdDataRefreshRequest,
    private val getRequestPolicy: GetRequestPolicy,
    private val gatewayClient: GatewayClient,
)
