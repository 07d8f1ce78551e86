/*
 * A network-error state task holding only the dispatchers it is constructed with.
 */
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

class InitializeStateNetworkError(
    private val sdkDispatchers: ISDKDispatchers,
)
