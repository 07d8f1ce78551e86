/*
 * Builds a privacy update request from the given bytes and sends it through the gateway client.
 */
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.gatewayclient.GatewayClient

class SendPrivacyUpdateRequest(
    private val getPrivacyUpdateRequest: GetPrivacyUpdateRequest,
    private val getRequestPolicy: GetRequestPolicy,
    private val gatewayClient: GatewayClient,
) {
    /**
     * The policy is read on each call, and the answer is the gateway client's reply, returned
     * unchanged.
     */
    suspend operator fun invoke(value: ByteString) = gatewayClient.request(getPrivacyUpdateRequest(value), getRequestPolicy())
}
