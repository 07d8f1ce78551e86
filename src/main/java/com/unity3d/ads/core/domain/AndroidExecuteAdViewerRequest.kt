/*
 * Implements ExecuteAdViewerRequest and keeps the IO dispatcher and HttpClient it is constructed
 * with.
 */
package com.unity3d.ads.core.domain

import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher

class AndroidExecuteAdViewerRequest(
    private val ioDispatcher: CoroutineDispatcher,
    private val httpClient: HttpClient,
) : ExecuteAdViewerRequest
