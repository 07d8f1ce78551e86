/*
 * Maps the three dispatchers to kotlinx Dispatchers IO, Default and Main, the same objects that
 * KoinModuleTest expects from the graph.
 */
package com.unity3d.services.core.domain

import kotlinx.coroutines.Dispatchers

class SDKDispatchers : ISDKDispatchers {
    override val io = Dispatchers.IO
    override val default = Dispatchers.Default
    override val main = Dispatchers.Main
}
