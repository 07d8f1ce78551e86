/*
 * Declares a class that holds only the main dispatcher, with no methods.
 */
package com.unity3d.ads.core.domain

import kotlinx.coroutines.CoroutineDispatcher

class TriggerInitializeListener(
    private val mainDispatcher: CoroutineDispatcher,
)
