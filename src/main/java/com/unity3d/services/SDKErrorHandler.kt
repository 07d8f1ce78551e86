/*
 * Declares a class that only holds four injected collaborators: an IO dispatcher, an
 * AlternativeFlowReader, a diagnostics sender and an SDKMetricsSender.
 */
package com.unity3d.services

import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher

class SDKErrorHandler(
    private val ioDispatcher: CoroutineDispatcher,
    private val alternativeFlowReader: AlternativeFlowReader,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val sdkMetricsSender: SDKMetricsSender,
)
