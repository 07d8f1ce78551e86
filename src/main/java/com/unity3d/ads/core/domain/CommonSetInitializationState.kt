/*
 * Keeps the SessionRepository given at construction as a private value.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.SessionRepository

class CommonSetInitializationState(
    private val sessionRepository: SessionRepository,
)
