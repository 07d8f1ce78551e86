package example

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.adapter.RequestAdapter
import app.adapter.RequestContext
import com.android.billingclient.api.Purchase
import org.junit.Test
import org.junit.runner.RunWith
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

    private fun billing(app: Application) {
        // The device has Play services; the billing library and the delivery server are stand-ins.
        val gms = ApplicationInfo().apply { packageName = "com.google.android.gms" }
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // past the 3 s sweep of owned items
        println("billing: ready ${billing.isReady}, details ${billing.getSkuDetails("coins_100")}, ${billing.getSkuDetails("vip_month")}")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        billing.purchaseInApp(activity, "coins_100")
        billing.purchaseInApp(activity, "unknown_sku")
        billing.updateDeliveryStatus("order-example", 1)
        val deadline = System.currentTimeMillis() + 5000
        var answer: String? = null
        while (answer == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            answer = ShadowLog.getLogsForTag("SDK_Acme_Billing").map { it.msg }.firstOrNull { it.startsWith("[updateStatus] on") }
        }
        println("billing: delivery status answer: $answer")
    }
}
