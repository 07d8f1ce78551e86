/*
 * Declares a class that only keeps four injected collaborators: a completed-request builder,
 * request policy, gateway client and diagnostics sender.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.gatewayclient.GatewayClient

class TriggerAndroidInitializationCompletedRequest(
    private val getInitializationCompletedRequest: GetInitializationCompletedRequest,
    private val getRequestPolicy: GetRequestPolicy,
    private val gatewayClient: GatewayClient,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
)
