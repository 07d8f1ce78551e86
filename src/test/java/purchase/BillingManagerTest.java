/*
 * Runs the singleton BillingManager under Robolectric against an in-memory BillingClient and
 * checks the listener events, owned purchases and log lines each call produces. reset() clears the
 * singleton's client and SKU details by reflection, then registers SKU lists and a listener that
 * records every callback into events, so each test starts with no client. connect() installs a
 * Google Play services package before init, which init needs to build a client. client() and
 * owned() then read that client's store. Delayed work runs by advancing the main looper's clock
 * with idle(), and log checks filter the billing log tag by prefix.
 */
package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Purchase.PurchaseState;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import config.AppConfig;
import server.DeliveryStatusServer;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private final BillingManager billing = BillingManager.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    /**
     * Each callback and each auto-verification appends one line, so tests compare the whole
     * ordered list.
     */
    private final List<String> events = new ArrayList<>();

    /** The singleton outlives tests: drop its client and details, then configure it as an app does. */
    @Before
    public void reset() throws Exception {
        field("billingClient").set(billing, null);
        field("skuDetailsMap").set(billing, new HashMap<>());
        // Cleared so the first test can check that init sets it to the app's package name.
        AppConfig.packageName = null;
        // 'both' sits in both lists; lookUps expects getSkuType to report it as inapp.
        billing.setInAppSkus(new String[] {"coins", "both"}).setSubsSkus(new String[] {"vip", "both"})
                .setPurchaseListener(new BillingManager.PurchaseListener() {
                    public void onPurchaseSuccess(int code, Purchase p) {
                        // The acknowledged flag is read when the callback runs, so
                        // 'acknowledged=true' shows the purchase was acknowledged before success
                        // was reported.
                        events.add("paid " + code + " " + p.getSkus() + " acknowledged=" + p.isAcknowledged());
                    }
                    public void onPurchasePending(int code, Purchase p) {
                        events.add("pending " + code + " " + p.getSkus());
                    }
                    public void onPurchaseCancelled() {
                        events.add("cancelled");
                    }
                    public void onPurchaseFailed(int code) {
                        events.add("failed " + code);
                    }
                    public void onError(String msg) {
                        events.add(msg);
                    }
                })
                .setAutoVerifier((code, p) -> events.add("verified " + code + " " + p.getSkus()))
                .setLogEnabled(true).setSandboxEnabled(false);
    }

    @Test
    public void initConnectsQueriesBothTypesAndSweepsOwnedInAppItemsAfter3s() throws Exception {
        connect();
        assertTrue(billing.isReady());
        assertEquals(app.getPackageName(), AppConfig.packageName);
        assertEquals(SkuType.INAPP, billing.getSkuDetails("coins").getType());
        assertEquals(SkuType.SUBS, billing.getSkuDetails("vip").getType());
        // The flow ends with a pending in-app purchase that nothing consumes at once, which leaves
        // an owned item for the delayed sweep.
        client().setNextFlowPurchaseState(PurchaseState.PENDING);
        billing.purchaseInApp(activity, "coins");
        // The item is still owned 2 s after init. One more second reaches the 3 s mark, when the
        // sweep is expected to have consumed it, since only consumeAsync removes items from the
        // client's store. The purchase came after init, so the sweep must query when it fires.
        idle(2);
        assertEquals(1, owned(SkuType.INAPP).size());
        idle(1);
        assertTrue(owned(SkuType.INAPP).isEmpty());
    }

    @Test
    public void purchaseOfEachKindLaunchesAFlowThatEndsUnpaid() throws Exception {
        connect();
        // 65 NUL chars become 65 'x's, one over 64. Used as account id and as profile id, it still
        // yields only 'cancelled', so no length error is expected.
        String longId = new String(new char[65]).replace('\0', 'x');
        billing.purchaseInApp(activity, "coins");
        billing.purchaseInAppWithIds(activity, "coins", "account", longId);
        billing.purchaseSubs(activity, "vip");
        billing.purchaseSubsWithIds(activity, "vip", longId, "profile");
        // No flow outcome was set, so the client ends each flow with USER_CANCELED and each call
        // reports one cancellation.
        assertEquals(Arrays.asList("cancelled", "cancelled", "cancelled", "cancelled"), events);
    }

    @Test
    public void purchaseChecksRunInOrder() throws Exception {
        // An empty id fails before the readiness check, as the first expected message shows. The
        // next two calls, still before init, report the SDK as not ready.
        billing.purchaseInApp(activity, "");
        billing.purchaseInApp(activity, "coins");
        billing.purchaseSubs(activity, "vip");
        connect();
        // After connect, an unknown id gets a message for each type, worded differently for inapp
        // and subs.
        billing.purchaseInApp(activity, "nope");
        billing.purchaseSubs(activity, "nope");
        // 'vip' is only a subscription and 'coins' only in-app, so each fails the type check.
        billing.purchaseInApp(activity, "vip");
        billing.purchaseSubs(activity, "coins");
        // Keeping the loaded details but dropping the client yields a third message, separate from
        // the not-ready one.
        field("billingClient").set(billing, null);
        billing.purchaseInApp(activity, "coins");
        assertEquals(Arrays.asList("skuid is null!", "SDK init fail or SDK is initing!",
                "SDK init fail or SDK is initing!", "This skuid was't seted when sdk init!",
                "This skuid was not seted when sdk init!", "This skuid's type is not 'inapp'!",
                "This skuid's type is not 'subs'!",
                "SDK unavailable, BillingClient is null or disconnected google play services!"), events);
    }

    @Test
    public void paidInAppItemIsAcknowledgedAndConsumedPaidSubscriptionOnlyAcknowledged() throws Exception {
        connect();
        client().setNextFlowPurchaseState(PurchaseState.PURCHASED);
        billing.purchaseInApp(activity, "coins");
        // Each flow needs its own outcome, because the client resets it to unpaid after one
        // purchase.
        client().setNextFlowPurchaseState(PurchaseState.PURCHASED);
        billing.purchaseSubs(activity, "vip");
        // The paid in-app item is acknowledged and then consumed, so it is gone, while the
        // subscription stays owned and acknowledged. Each success is followed by its
        // auto-verification.
        assertTrue(owned(SkuType.INAPP).isEmpty());
        assertTrue(owned(SkuType.SUBS).get(0).isAcknowledged());
        assertEquals(Arrays.asList("paid 0 [coins] acknowledged=true", "verified 0 [coins]",
                "paid 0 [vip] acknowledged=true", "verified 0 [vip]"), events);
    }

    @Test
    public void pendingItemStaysOwnedUntilAlreadyOwnedRequeriesAndHandlesIt() throws Exception {
        connect();
        client().setNextFlowPurchaseState(PurchaseState.PENDING);
        billing.purchaseInApp(activity, "coins");
        // This is the same object the client keeps, so a later acknowledgement shows on it.
        Purchase pending = owned(SkuType.INAPP).get(0);
        assertFalse(pending.isAcknowledged());
        // The client answers ITEM_ALREADY_OWNED (7) because coins is still owned. The manager
        // reports failed 7 and is expected to re-query, acknowledge and consume the pending item
        // without a success event.
        billing.purchaseInApp(activity, "coins");
        assertTrue(pending.isAcknowledged());
        assertTrue(owned(SkuType.INAPP).isEmpty());
        assertEquals(Arrays.asList("pending 0 [coins]", "failed 7"), events);
    }

    @Test
    public void consumePurchaseRemovesTheItemAndNeverRetriesNotOwned() throws Exception {
        connect();
        client().setNextFlowPurchaseState(PurchaseState.PENDING);
        billing.purchaseInApp(activity, "coins");
        // Consuming by token removes the item with response 0, while an unknown token gets
        // ITEM_NOT_OWNED, 8.
        billing.consumePurchase(owned(SkuType.INAPP).get(0).getPurchaseToken());
        assertTrue(owned(SkuType.INAPP).isEmpty());
        billing.consumePurchase("unknown-token");
        // Ten seconds covers the 3 s sweep, which finds nothing owned, and any retry. Exactly two
        // responses and no retry log show that code 8 is not retried.
        idle(10);
        assertEquals(Arrays.asList("[onConsumeResponse] responseCode: 0", "[onConsumeResponse] responseCode: 8"),
                logs("[onConsumeResponse]"));
        assertTrue(logs("[consumeRetry]").isEmpty());
    }

    @Test
    public void consumeWithoutAReadyClientRetriesOnce3sLater() {
        // No init has run, so there is no client, and one failed attempt is logged at once.
        billing.consumePurchase("token");
        String attempt = "[consumeAsync] error: BillingClient is null or is not ready, try connect again!";
        assertEquals(1, logs(attempt).size());
        // The single retry fires at 3 s. A further 10 s adds no attempt, so the consume is retried
        // just once.
        idle(3);
        assertEquals(2, logs(attempt).size());
        idle(10);
        assertEquals(2, logs(attempt).size());
        assertEquals(1, logs("[consumeRetry]").size());
    }

    @Test
    public void initWithoutPlayServicesBuildsNoClientAndALaterInitTriesAgain() {
        // No Play services package is installed yet, so init is expected to build no client and to
        // log the unavailability warning once.
        billing.init(app);
        assertFalse(billing.isReady());
        assertEquals(1, logs("警告:GooglePlay服务处于不可用状态").size());
        // init may be called again on the singleton; with the package now present, it connects.
        connect();
        assertTrue(billing.isReady());
    }

    @Test
    public void lookUps() {
        assertFalse(billing.isReady());
        assertNull(billing.getSkuDetails("coins"));
        connect();
        assertTrue(billing.isReady());
        assertEquals("coins", billing.getSkuDetails("coins").getSku());
        assertNull(billing.getSkuDetails("nope"));
        assertEquals(SkuType.INAPP, billing.getSkuType("both"));
        assertEquals(SkuType.SUBS, billing.getSkuType("vip"));
        assertNull(billing.getSkuType("nope"));
    }

    @Test
    public void deliveryStatusIsPostedEncryptedAndTheServersAnswerLogged() throws Exception {
        DeliveryStatusServer.start();
        billing.init(app);
        // The server's answer arrives asynchronously, so awaitLog polls for it instead of idling
        // the looper.
        billing.updateDeliveryStatus("order-1", 1);
        awaitLog("[updateStatus] onResponse send success!");
        // A null order id is expected to leave orderId out of the status, so the server's answer()
        // returns code 400, which the manager logs with a resend note.
        billing.updateDeliveryStatus(null, 1);
        awaitLog("[updateStatus] onResponse code==>400 , msg==>orderId is missing, next will Resend.");
    }

    /**
     * Registers a package named com.google.android.gms with Robolectric's package manager so that
     * init finds Play services, then runs init.
     */
    private void connect() {
        ApplicationInfo gms = new ApplicationInfo();
        gms.packageName = "com.google.android.gms";
        PackageInfo info = new PackageInfo();
        info.packageName = gms.packageName;
        info.applicationInfo = gms;
        shadowOf(app.getPackageManager()).installPackage(info);
        billing.init(app);
    }

    private BillingClient client() throws Exception {
        return (BillingClient) field("billingClient").get(billing);
    }

    /**
     * The client answers inside queryPurchasesAsync, so the list is filled by the time it is
     * returned.
     */
    private List<Purchase> owned(String type) throws Exception {
        List<Purchase> owned = new ArrayList<>();
        client().queryPurchasesAsync(type, (result, purchases) -> owned.addAll(purchases));
        return owned;
    }

    /**
     * Advances the main looper's clock, running each task due within that time, such as the 3 s
     * sweep or retry.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * A whole message passed as prefix matches it and any longer message with the same start.
     */
    private static List<String> logs(String prefix) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDK_Acme_Billing")) {
            if (item.msg.startsWith(prefix)) {
                found.add(item.msg);
            }
        }
        return found;
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s, then requires the message to have been logged
     * exactly once. A timeout fails the assertion and throws nothing else.
     */
    private static void awaitLog(String msg) throws InterruptedException {
        for (int i = 0; i < 100 && !logs(msg).contains(msg); i++) {
            Thread.sleep(50);
        }
        assertEquals(Arrays.asList(msg), logs(msg));
    }

    /**
     * A renamed private field makes getDeclaredField throw NoSuchFieldException, failing the test.
     */
    private static Field field(String name) throws Exception {
        Field field = BillingManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
