/*
 * Implements AwaitInitialization and keeps the SessionRepository it is given.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.SessionRepository

class CommonAwaitInitialization(
    private val sessionRepository: SessionRepository,
) : AwaitInitialization
