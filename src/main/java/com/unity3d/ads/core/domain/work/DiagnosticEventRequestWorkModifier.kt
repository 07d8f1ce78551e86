/*
 * Declares a class holding only a session repository and a lifecycle data source, with no methods.
 */
package com.unity3d.ads.core.domain.work

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository

class DiagnosticEventRequestWorkModifier(
    private val sessionRepository: SessionRepository,
    private val lifecycleDataSource: LifecycleDataSource,
)
