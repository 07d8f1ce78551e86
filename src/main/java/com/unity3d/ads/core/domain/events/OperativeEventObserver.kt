/*
 * Declares a class holding only an OperativeEventRepository, with no methods.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.OperativeEventRepository

class OperativeEventObserver(
    private val operativeEventRepository: OperativeEventRepository,
)
