package com.unity3d.services.core.network.core

interface HttpClient {
    suspend fun execute(request: HttpRequest): HttpResponse
}

/** A POST of the body, or a GET without one; timeout in milliseconds, 0 for none. */
class HttpRequest(val url: String, val body: ByteArray? = null, val timeout: Int = 0)

/**
 * The status is kept as sent, 4xx and 5xx included; the body is never null.
 */
class HttpResponse(val statusCode: Int, val body: ByteArray)
