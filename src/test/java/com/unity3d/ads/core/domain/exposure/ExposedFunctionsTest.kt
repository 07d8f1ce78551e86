/*
 * Calls the exposed functions the way the ad player does: each one is looked up by name in a Koin
 * scope that holds a single AdObject, called with an argument array, and waited on until it
 * answers. A loopback HttpServer on a free port serves both the gateway posts and the download
 * gets; it counts hits and answers with a status the tests can change. Results are then read back
 * from the named ByteStringDataSource stores, a JsonStorage file, the cache directory, and the
 * diagnostic and operative event repositories. Payloads travel as Base64 text in both directions,
 * so expected values are built with b64.
 */
package com.unity3d.ads.core.domain.exposure

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.google.protobuf.ByteString
import com.sun.net.httpserver.HttpServer
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.OperativeEvent
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.misc.JsonStorage
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Robolectric supplies the Application, its filesDir and the ConnectivityManager that the shadow
 * below controls.
 */
@RunWith(RobolectricTestRunner::class)
class ExposedFunctionsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so KoinModule.start runs once per test on the
     * Robolectric application.
     */
    private val koin = KoinModule.start(app).koin
    private val ad = AdObject("opportunity-1")
    /**
     * The ad functions resolve from this scope, and the declared AdObject with the opportunity id
     * opportunity-1 is the one that sendDiagnosticEvent, sendOperativeEvent and
     * updateTrackingToken act on.
     */
    private val adScope = koin.createScope<AdObject>("ad").apply { declare(ad) }
    /**
     * Counts every request the server receives, which lets the download test prove that a url
     * already fetched is not requested again.
     */
    private val hits = AtomicInteger()
    /**
     * The status returned for every request; setting it to 500 makes the gateway call fail.
     */
    private var status = 200

    // The loopback server: the gateway answers "gateway:" and the request, a GET answers the path.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The context path / matches every request path, so one handler serves the gateway and
        // every download url.
        createContext("/") { exchange ->
            hits.incrementAndGet()
            // A POST is answered with gateway: followed by the posted bytes, so consent sent by
            // sendPrivacyUpdateRequest comes back as gateway:consent. A GET is answered with its
            // path, for example /a/ad.html, so a downloaded file shows which url it came from.
            val reply = if (exchange.requestMethod == "POST") "gateway:".toByteArray() + exchange.requestBody.readBytes() else exchange.requestURI.path.toByteArray()
            // The declared length is the exact reply size, so the client reads a fixed-length
            // body.
            exchange.sendResponseHeaders(status, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        start()
    }
    /**
     * Built from the port that was actually bound, because port 0 asks the system for any free
     * port.
     */
    private val base = "http://127.0.0.1:${server.address.port}"

    /**
     * Stops the server after each test without delay, so its port and thread do not outlive the
     * test.
     */
    @After
    fun stopServer() = server.stop(0)

    /**
     * Finds the function by its Koin name in the ad scope, spreads the varargs into the single
     * array argument and blocks on the suspend call; for example, call("readStorage", "PUBLIC",
     * "volume") passes arrayOf("PUBLIC", "volume").
     */
    private fun call(name: String, vararg arguments: Any?) = runBlocking { adScope.get<ExposedFunction>(named(name))(arrayOf(*arguments)) }

    private fun b64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())

    /**
     * Reads a named store's bytes as UTF-8; a store that was never written reads as the empty
     * string.
     */
    private fun stored(name: String) = runBlocking { koin.get<ByteStringDataSource>(named(name)).get().data.toStringUtf8() }

    /**
     * Writes the text as the store's bytes, the same form that stored reads back.
     */
    private fun store(name: String, text: String) = runBlocking { koin.get<ByteStringDataSource>(named(name)).set(ByteString.copyFromUtf8(text)) }

    /**
     * The names of the diagnostic events recorded so far, in order, for comparing with an expected
     * list.
     */
    private val diagnostics get() = koin.get<DiagnosticEventRepository>().events.map { it.name }

    @Test
    fun getPrivacyAnswersTheStoredValue() {
        store("privacy.pb", "gdpr")
        // getPrivacy answers the privacy store's bytes as Base64.
        assertEquals(b64("gdpr"), call("getPrivacy"))
    }

    @Test
    fun getPrivacyFsmAnswersTheStoredState() {
        store("privacy_fsm.pb", "state")
        assertEquals(b64("state"), call("getPrivacyFsm"))
    }

    @Test
    fun setPrivacyFsmStoresTheState() {
        // The state arrives as Base64 and is stored decoded.
        call("setPrivacyFsm", b64("next"))
        assertEquals("next", stored("privacy_fsm.pb"))
        // privacy.pb stays empty, which shows that the FSM state and the privacy value are kept in
        // separate stores.
        assertEquals("", stored("privacy.pb"))
    }

    @Test
    fun incrementBannerImpressionCountAddsAndAnswersTheTotal() {
        // The count lasts between calls: 0 plus 2 answers 2, then 2 plus 3 answers 5.
        assertEquals(2, call("incrementBannerImpressionCount", 2))
        assertEquals(5, call("incrementBannerImpressionCount", 3))
    }

    @Test
    fun getConnectionTypeFollowsTheActiveNetwork() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // An active Wi-Fi network maps to wifi, a mobile one to cellular, and no active network at
        // all to none.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertEquals("wifi", call("getConnectionType"))
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        assertEquals("cellular", call("getConnectionType"))
        // With no active network info, the answer is none rather than an error.
        connectivity.setActiveNetworkInfo(null)
        assertEquals("none", call("getConnectionType"))
    }

    @Test
    fun isFileCachedKnowsDownloadedFilesOnly() {
        // download answers the name of the cached file, and isFileCached accepts exactly that
        // name.
        assertEquals(true, call("isFileCached", call("download", "$base/ad.html")))
        // A name that was never downloaded answers false.
        assertEquals(false, call("isFileCached", "unknown.html"))
    }

    @Test
    fun writeStorageThenReadStorage_persistedInTheStorageFile() {
        // Arguments are the storage type, the key and the value.
        call("writeStorage", "PUBLIC", "volume", "loud")
        assertEquals("loud", call("readStorage", "PUBLIC", "volume"))
        // PRIVATE storage is separate from PUBLIC, so the same key is absent there.
        assertNull(call("readStorage", "PRIVATE", "volume"))
        // A fresh JsonStorage over public_storage.json in filesDir proves that the value reached
        // the file and not only memory.
        assertEquals("loud", JsonStorage(File(app.filesDir, "public_storage.json")).get("volume"))
    }

    @Test
    fun sendPrivacyUpdateRequestKeepsTheGatewayAnswerAsTheGatewayCache() {
        // Sends gateway requests to the loopback server.
        koin.get<SessionRepository>().gatewayUrl = base
        // consent is decoded and posted, and the reply gateway:consent comes back Base64-encoded.
        assertEquals(b64("gateway:consent"), call("sendPrivacyUpdateRequest", b64("consent")))
        // The gateway's reply is also kept, undecoded, in the gateway cache store.
        assertEquals("gateway:consent", stored("gateway_cache.pb"))
    }

    @Test
    fun sendPrivacyUpdateRequestReportsAFailedRequest() {
        koin.get<SessionRepository>().gatewayUrl = base
        // Every request now gets status 500, so the gateway call fails.
        status = 500
        // A failed request answers an empty string, leaves the gateway cache empty and records
        // exactly one gateway_request_failure diagnostic.
        assertEquals("", call("sendPrivacyUpdateRequest", b64("consent")))
        assertEquals("", stored("gateway_cache.pb"))
        assertEquals(listOf("gateway_request_failure"), diagnostics)
    }

    @Test
    fun downloadFetchesEachUrlOnceThenTakesItsLocalCopy() {
        val name = call("download", "$base/a/ad.html") as String
        // The local name ends with the url's last path segment.
        assertTrue(name.endsWith("ad.html"))
        // The file holds the server's reply, which is the requested path.
        assertEquals("/a/ad.html", File(AndroidCacheRepository.cacheDir(app), name).readText())
        // A second download of the same url answers the same name without another request.
        assertEquals(name, call("download", "$base/a/ad.html"))
        // A different url is fetched and stored even though its last segment, ad.html, is the
        // same.
        val other = call("download", "$base/b/ad.html") as String
        assertEquals("/b/ad.html", File(AndroidCacheRepository.cacheDir(app), other).readText())
        // Two requests in all, one for each distinct url.
        assertEquals(2, hits.get())
    }

    @Test
    fun downloadAnswersNullWhenTheServerCannotBeReached() {
        // With the server stopped the url cannot be reached, and download answers null instead of
        // throwing.
        server.stop(0)
        assertNull(call("download", "$base/ad.html"))
    }

    @Test
    fun omStartSessionStartsOnce() {
        // The first start answers true.
        assertEquals(true, call("omStartSession"))
        // A second start while a session is open answers false.
        assertEquals(false, call("omStartSession"))
        // The refused start records exactly one om_start_session_failure diagnostic.
        assertEquals(listOf("om_start_session_failure"), diagnostics)
    }

    @Test
    fun omImpressionNeedsASession() {
        // Without a started session, the impression answers false and records one
        // om_impression_failure.
        assertEquals(false, call("omImpression"))
        assertEquals(listOf("om_impression_failure"), diagnostics)
        call("omStartSession")
        // Once omStartSession has run, the same call succeeds.
        assertEquals(true, call("omImpression"))
    }

    @Test
    fun omFinishSessionEndsTheStartedSession() {
        call("omStartSession")
        // Finishing ends the open session, so a second finish answers false and records one
        // om_finish_session_failure.
        assertEquals(true, call("omFinishSession"))
        assertEquals(false, call("omFinishSession"))
        assertEquals(listOf("om_finish_session_failure"), diagnostics)
    }

    @Test
    fun sendDiagnosticEventAddsAnEventOfTheAd() {
        call("sendDiagnosticEvent", "ad_shown")
        // single also proves that the call added exactly one event.
        val event = koin.get<DiagnosticEventRepository>().events.single()
        // The name comes from the argument and the opportunity id from the scope's AdObject.
        assertEquals("ad_shown" to "opportunity-1", event.name to event.opportunityId)
        // The event is stamped with a positive timestamp when it is created.
        assertTrue(event.timestamp > 0)
    }

    @Test
    fun sendOperativeEventAddsTheEventForTheAd() {
        // The payload is sent as Base64 and stored decoded, alongside the event type and the ad's
        // opportunity id.
        call("sendOperativeEvent", "start", b64("payload"))
        assertEquals(listOf(OperativeEvent("start", "opportunity-1", ByteString.copyFromUtf8("payload"))), koin.get<OperativeEventRepository>().events)
    }

    @Test
    fun updateTrackingTokenSetsTheAdsToken() {
        // The token is set on the very AdObject declared in the scope, so the test reads it from
        // ad directly.
        call("updateTrackingToken", "token-1")
        assertEquals("token-1", ad.trackingToken)
    }
}
