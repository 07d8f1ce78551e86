package com.unity3d.ads.core.data.repository

import java.util.concurrent.ConcurrentHashMap

/** The open measurement sessions, one at most per ad opportunity. */
class OpenMeasurementRepository {
    /**
     * A concurrent set, so each id appears once even with callers on different threads.
     */
    private val sessions: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** False when the ad has a session already. */
    fun startSession(opportunityId: String) = sessions.add(opportunityId)

    /**
     * True from a successful start until the matching finish.
     */
    fun hasSession(opportunityId: String) = opportunityId in sessions

    /** False when the ad has no session. */
    fun finishSession(opportunityId: String) = sessions.remove(opportunityId)
}
