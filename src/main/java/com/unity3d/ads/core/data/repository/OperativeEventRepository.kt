package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.model.OperativeEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Copy-on-write, so iterating never sees a change midway. Each add copies the list.
 */
class OperativeEventRepository {
    /** The events added so far, oldest first. */
    val events: MutableList<OperativeEvent> = CopyOnWriteArrayList()
}
