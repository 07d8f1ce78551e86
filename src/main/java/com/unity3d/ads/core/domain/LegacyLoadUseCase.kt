/*
 * Declares a class that only keeps seven constructor-injected collaborators as private fields and
 * has no methods: the main dispatcher, initialization state, diagnostics sender, session and ad
 * repositories, ad response handler and gateway client.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

class LegacyLoadUseCase(
    private val mainDispatcher: CoroutineDispatcher,
    private val getInitializationState: GetInitializationState,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val sessionRepository: SessionRepository,
    private val adRepository: AdRepository,
    private val handleGatewayAndroidAdResponse: HandleGatewayAndroidAdResponse,
    private val gatewayClient: GatewayClient,
)
