/*
 * Holds the collaborators used to handle an ad response, all as private constructor values. These
 * are the ad, campaign, device info, session and open measurement repositories; the web view
 * container and bridge getters; the ad viewer request executor and invocation handler; the
 * diagnostic and operative event senders; and the latest web view configuration getter. It also
 * keeps a default dispatcher and the ad player's coroutine scope.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class HandleGatewayAndroidAdResponse(
    private val adRepository: AdRepository,
    private val getWebViewContainer: GetWebViewContainer,
    private val getWebViewBridge: GetWebViewBridge,
    private val defaultDispatcher: CoroutineDispatcher,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val handleInvocationsFromAdViewer: HandleInvocationsFromAdViewer,
    private val sessionRepository: SessionRepository,
    private val campaignRepository: CampaignRepository,
    private val executeAdViewerRequest: ExecuteAdViewerRequest,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val getOperativeEventApi: GetOperativeEventApi,
    private val getLatestWebViewConfiguration: GetLatestWebViewConfiguration,
    private val adPlayerScope: CoroutineScope,
    private val openMeasurementRepository: OpenMeasurementRepository,
)
