/*
 * Carries out an HttpRequest through HttpURLConnection on the IO dispatcher and returns the status
 * and the whole body as an HttpResponse. When the request has a body, it is written as output, so
 * the connection sends a POST; without a body it sends a GET.
 */
package com.unity3d.services.core.network.core

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HttpUrlConnectionClient : HttpClient {
    override suspend fun execute(request: HttpRequest): HttpResponse = withContext(Dispatchers.IO) {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        // The same timeout bounds both connecting and reading, and 0 means wait indefinitely.
        connection.connectTimeout = request.timeout
        connection.readTimeout = request.timeout
        try {
            request.body?.let { body ->
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            val status = connection.responseCode
            // For a status of 400 or more the body comes from errorStream, which can be null; the
            // elvis then gives an empty body, so callers always get a status, such as 500, rather
            // than an exception.
            val stream = if (status < 400) connection.inputStream else connection.errorStream
            HttpResponse(status, stream?.use { it.readBytes() } ?: ByteArray(0))
        } finally {
            connection.disconnect()
        }
    }
}
