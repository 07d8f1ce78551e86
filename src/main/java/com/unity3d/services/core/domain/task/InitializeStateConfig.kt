/*
 * A config-state task holding the dispatchers and an InitializeStateConfigWithLoader, both passed
 * to its constructor.
 */
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

class InitializeStateConfig(
    private val sdkDispatchers: ISDKDispatchers,
    private val initializeStateConfigWithLoader: InitializeStateConfigWithLoader,
)
