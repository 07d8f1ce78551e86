/*
 * Sends gateway requests over HTTP: the request bytes go to the session's gateway URL with the
 * policy's timeout. A 2xx reply is stored as the session's gateway cache and then returned. A
 * network IOException or any other status sends a diagnostic event and yields empty bytes.
 */
package com.unity3d.ads.gatewayclient

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.network.core.HttpRequest
import gateway.v1.NativeConfigurationOuterClass.RequestPolicy
import java.io.IOException

class CommonGatewayClient(
    private val httpClient: HttpClient,
    private val handleGatewayUniversalResponse: HandleGatewayUniversalResponse,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val sessionRepository: SessionRepository,
) : GatewayClient {
    /**
     * The whole exchange runs in the calling coroutine, since no dispatcher is switched here.
     */
    override suspend fun request(request: ByteString, requestPolicy: RequestPolicy): ByteString {
        val response = try {
            // A null gateway URL becomes an empty string rather than failing here.
            httpClient.execute(HttpRequest(sessionRepository.gatewayUrl.orEmpty(), request.toByteArray(), requestPolicy.timeoutMs))
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions, cancellation among them, reach the
            // caller.
            null
        }
        // Only 200 to 299 count as success: e.g. 204 passes, while 304 and 500 take the failure
        // path.
        if (response == null || response.statusCode !in 200..299) {
            // The event carries no status code or exception detail, only its name.
            sendDiagnosticEvent("gateway_request_failure")
            return ByteString.EMPTY
        }
        // copyFrom copies the body, so later changes to response.body do not alter the answer.
        val answer = ByteString.copyFrom(response.body)
        // The cache is written before returning, so the session already holds this answer when the
        // caller resumes; a 2xx reply with an empty body is cached too.
        handleGatewayUniversalResponse(answer)
        return answer
    }
}
