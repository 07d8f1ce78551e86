package example

import android.app.Application
import app.adapter.RequestAdapter
import app.adapter.RequestContext
import com.google.protobuf.ByteString
import com.sun.net.httpserver.HttpServer
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.task.InitializeSDK
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.Request

/**
 * Plays the app that embeds this SDK, on the Robolectric device (the Android host), and prints
 * what each part of the SDK answers. Started by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val app: Application = RuntimeEnvironment.getApplication()
        adapter()
        ads(app)
    }

    private fun adapter() {
        val fromRequest = RequestAdapter.createFromRequest(Request())
        println("adapter: request -> ${fromRequest.value}, default context ${fromRequest.context}")
        val context = RequestContext()
        val withContext = RequestAdapter.createFromRequestWith(context, Request())
        println("adapter: request with context -> ${withContext.value}, context given: ${withContext.context === context}")
        val fromObject = RequestAdapter.createFromObject("an object")
        println("adapter: object -> ${fromObject.value}, context ${fromObject.context}")
    }

    private fun ads(app: Application) = runBlocking {
        val koin = KoinModule.start(app).koin
        println("ads: ${koin.get<SessionRepository>()}, ${koin.get<InitializeSDK>()}")
        for (name in listOf("gateway_cache.pb", "glinfo.pb", "iap_transaction.pb", "auid.pb", "idfi.pb", "privacy.pb", "privacy_fsm.pb", "native_configuration.pb")) {
            koin.get<ByteStringDataSource>(named(name)).set(ByteString.copyFromUtf8("example"))
            println("ads: ByteStringDataSource $name writes ${File(app.filesDir, "datastore/$name").relativeTo(app.filesDir)}")
        }

        // The ad viewer's calls, by name; the AdObject ones in the ad's scope. A loopback server serves the ad file.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(200, 4); it.responseBody.use { body -> body.write("<ad>".toByteArray()) } }
        server.start()
        val adScope = koin.createScope<AdObject>("example-ad").apply { declare(AdObject("example-opportunity")) }
        suspend fun call(name: String, vararg arguments: Any?) = adScope.get<ExposedFunction>(named(name))(arrayOf(*arguments))
        call("setPrivacyFsm", Base64.getEncoder().encodeToString("consented".toByteArray()))
        println("ads: getPrivacyFsm -> ${String(Base64.getDecoder().decode(call("getPrivacyFsm") as String))}")
        call("writeStorage", "PUBLIC", "greeting", "hello")
        println("ads: readStorage PUBLIC greeting -> ${call("readStorage", "PUBLIC", "greeting")}")
        val fileName = call("download", "http://127.0.0.1:${server.address.port}/creative.html")
        println("ads: download -> $fileName, isFileCached -> ${call("isFileCached", fileName)}")
        println("ads: omStartSession -> ${call("omStartSession")}, again -> ${call("omStartSession")}")
        server.stop(0)
    }
}
