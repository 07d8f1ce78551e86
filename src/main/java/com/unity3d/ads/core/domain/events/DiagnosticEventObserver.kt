/*
 * Declares a class that only stores six injected collaborators and defines no behaviour: a
 * payload-to-universal-request builder, a batch request builder, the default dispatcher, the
 * diagnostic event repository, the universal request data source and a background worker.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

class DiagnosticEventObserver(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val getDiagnosticEventBatchRequest: GetDiagnosticEventBatchRequest,
    private val defaultDispatcher: CoroutineDispatcher,
    private val diagnosticEventRepository: DiagnosticEventRepository,
    private val universalRequestDataSource: UniversalRequestDataSource,
    private val backgroundWorker: BackgroundWorker,
)
