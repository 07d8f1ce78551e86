package com.unity3d.ads.gatewayclient

import com.google.protobuf.ByteString
import gateway.v1.NativeConfigurationOuterClass.RequestPolicy

/**
 * In the container, CommonGatewayClient is the binding for this interface.
 */
interface GatewayClient {
    /** Sends the request to the session's gateway; the answer, or an empty one when it failed. */
    suspend fun request(request: ByteString, requestPolicy: RequestPolicy): ByteString
}
