/*
 * A task class whose only state is the dispatchers it is constructed with.
 */
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

class ConfigFileFromLocalStorage(
    private val dispatchers: ISDKDispatchers,
)
