package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.model.DiagnosticEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Copy-on-write, so readers can iterate while events are added. Each add copies the list.
 */
class DiagnosticEventRepository {
    /** The events added so far, oldest first. */
    val events: MutableList<DiagnosticEvent> = CopyOnWriteArrayList()
}
