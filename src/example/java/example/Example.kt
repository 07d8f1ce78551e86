/*
 * A Robolectric JUnit test whose run method exercises three areas in turn on the Robolectric
 * Application: the request adapter factories, the billing manager and the ads dependency graph.
 * Each step prints what it gets back and asserts nothing, so the printed lines are the result.
 * Billing and ads share the one Application. Ads runs inside runBlocking so it can call suspend
 * functions. Billing depends on moving Robolectric's main looper and on reading the log.
 */
package example

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.adapter.RequestAdapter
import app.adapter.RequestContext
import com.android.billingclient.api.Purchase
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import purchase.BillingManager
import request.Request
import server.DeliveryStatusServer
import java.time.Duration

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
        billing(app)
        ads(app)
    }

    private fun adapter() {
        val fromRequest = RequestAdapter.createFromRequest(Request())
        println("adapter: request -> ${fromRequest.value}, default context ${fromRequest.context}")
        val context = RequestContext()
        val withContext = RequestAdapter.createFromRequestWith(context, Request())
        // The === test is an identity check, so true means the result holds the very
        // RequestContext passed in, not an equal copy.
        println("adapter: request with context -> ${withContext.value}, context given: ${withContext.context === context}")
        val fromObject = RequestAdapter.createFromObject("an object")
        println("adapter: object -> ${fromObject.value}, context ${fromObject.context}")
    }

    private fun ads(app: Application) = runBlocking {
        val koin = KoinModule.start(app).koin
        println("ads: ${koin.get<SessionRepository>()}, ${koin.get<InitializeSDK>()}")
        // Each of the eight names selects a differently qualified ByteStringDataSource binding,
        // and each receives the same "example" bytes.
        for (name in listOf("gateway_cache.pb", "glinfo.pb", "iap_transaction.pb", "auid.pb", "idfi.pb", "privacy.pb", "privacy_fsm.pb", "native_configuration.pb")) {
            koin.get<ByteStringDataSource>(named(name)).set(ByteString.copyFromUtf8("example"))
            // The path is built from the name rather than read back from the store, e.g. auid.pb
            // prints as datastore/auid.pb.
            println("ads: ByteStringDataSource $name writes ${File(app.filesDir, "datastore/$name").relativeTo(app.filesDir)}")
        }

        // The ad viewer's calls, by name; the AdObject ones in the ad's scope. A loopback server serves the ad file.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets status 200 and the body "<ad>". The 4 must equal that body's byte
        // length, because a positive length fixes how many bytes the response must carry.
        server.createContext("/") { it.sendResponseHeaders(200, 4); it.responseBody.use { body -> body.write("<ad>".toByteArray()) } }
        server.start()
        // The scope has the id "example-ad" and is typed by AdObject. declare puts this AdObject
        // into it so scoped definitions can resolve it.
        val adScope = koin.createScope<AdObject>("example-ad").apply { declare(AdObject("example-opportunity")) }
        // Looks up the ExposedFunction registered under the given name in the ad scope and passes
        // the varargs to it as one Array<Any?>.
        suspend fun call(name: String, vararg arguments: Any?) = adScope.get<ExposedFunction>(named(name))(arrayOf(*arguments))
        call("setPrivacyFsm", Base64.getEncoder().encodeToString("consented".toByteArray()))
        // The answer is cast to String and Base64-decoded, mirroring the encoding used when it was
        // set, so the stored text prints as plain text.
        println("ads: getPrivacyFsm -> ${String(Base64.getDecoder().decode(call("getPrivacyFsm") as String))}")
        call("writeStorage", "PUBLIC", "greeting", "hello")
        println("ads: readStorage PUBLIC greeting -> ${call("readStorage", "PUBLIC", "greeting")}")
        // The port is read from the bound server because port 0 let the system choose one. The
        // returned name is passed to isFileCached unchanged.
        val fileName = call("download", "http://127.0.0.1:${server.address.port}/creative.html")
        println("ads: download -> $fileName, isFileCached -> ${call("isFileCached", fileName)}")
        println("ads: omStartSession -> ${call("omStartSession")}, again -> ${call("omStartSession")}")
        server.stop(0)
    }

    private fun billing(app: Application) {
        // The device has Play services; the billing library and the delivery server are stand-ins.
        val gms = ApplicationInfo().apply { packageName = "com.google.android.gms" }
        // Robolectric's package manager starts empty, so a package with the Play services name is
        // installed for code that looks it up.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = gms.packageName; applicationInfo = gms })
        DeliveryStatusServer.start()
        val billing = BillingManager.getInstance()
            .setInAppSkus(arrayOf("coins_100")).setSubsSkus(arrayOf("vip_month"))
            .setPurchaseListener(object : BillingManager.PurchaseListener {
                override fun onPurchaseSuccess(code: Int, purchase: Purchase) = println("billing: paid $purchase")
                override fun onPurchasePending(code: Int, purchase: Purchase) = println("billing: pending $purchase")
                override fun onPurchaseCancelled() = println("billing: purchase cancelled (unpaid)")
                override fun onPurchaseFailed(code: Int) = println("billing: purchase failed, code $code")
                override fun onError(msg: String) = println("billing: error: $msg")
            })
            .setLogEnabled(true).init(app)
        // Robolectric's main looper does not advance by itself. idleFor moves its clock forward
        // and runs everything posted up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // past the 3 s sweep of owned items
        println("billing: ready ${billing.isReady}, details ${billing.getSkuDetails("coins_100")}, ${billing.getSkuDetails("vip_month")}")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        billing.purchaseInApp(activity, "coins_100")
        billing.purchaseInApp(activity, "unknown_sku")
        billing.updateDeliveryStatus("order-example", 1)
        // The delivery answer is looked for in the log rather than returned. The loop checks every
        // 50 ms for up to 5000 ms, and if no matching message appears, answer stays null and null
        // is printed.
        val deadline = System.currentTimeMillis() + 5000
        var answer: String? = null
        while (answer == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            answer = ShadowLog.getLogsForTag("SDK_Acme_Billing").map { it.msg }.firstOrNull { it.startsWith("[updateStatus] on") }
        }
        println("billing: delivery status answer: $answer")
    }
}
