/*
 * A reset-state task holding only the dispatchers it is constructed with.
 */
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

class InitializeStateReset(
    private val sdkDispatchers: ISDKDispatchers,
)
