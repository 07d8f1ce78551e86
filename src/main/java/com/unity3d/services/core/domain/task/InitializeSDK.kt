/*
 * Gathers the dependencies of SDK initialisation: the dispatchers, the local config-file task and
 * one object for each initialisation state, namely reset, error, config, create, load cache, load
 * web and complete. Each is passed in through the constructor and kept as a private property; the
 * complete state is held as initializeStateLoadComplete. KoinModuleTest resolves the class, which
 * needs every one of these types to be bound in the graph.
 */
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

class InitializeSDK(
    private val sdkDispatchers: ISDKDispatchers,
    private val configFileFromLocalStorage: ConfigFileFromLocalStorage,
    private val initializeStateReset: InitializeStateReset,
    private val initializeStateError: InitializeStateError,
    private val initializeStateConfig: InitializeStateConfig,
    private val initializeStateCreate: InitializeStateCreate,
    private val initializeStateLoadCache: InitializeStateLoadCache,
    private val initializeStateLoadWeb: InitializeStateLoadWeb,
    private val initializeStateLoadComplete: InitializeStateComplete,
)
