/*
 * Wraps the Google Play Billing client in one process-wide object that connects to Play, loads
 * product details for the configured in-app and subscription SKUs into a shared map, launches
 * purchase flows and finishes the purchases that come back. The expected order is to set SKU lists
 * and listeners through the chained setters, then call init, which builds the client and starts
 * connecting. A successful connection queries details for both SKU lists and, 3 seconds later,
 * scans owned in-app purchases. Purchases from the update listener or that scan go to
 * handlePurchase, which acknowledges them and, with auto-consume on, consumes in-app ones with one
 * delayed retry. updateDeliveryStatus separately posts an encrypted delivery report to a server.
 */
package purchase;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import config.AppConfig;
import crypto.CryptoUtils;
import googleplay.PlayServicesChecker;
import http.HttpCall;
import http.HttpCallback;
import http.HttpHelper;
import http.HttpResponse;
import utils.Logger;
import utils.TaskExecutor;

/**
 * Google IAP Product BillingManager
 */
public class BillingManager {
    /**
     * Created eagerly when the class loads; every setter and init return this same object so that
     * configuration calls can be chained.
     */
    private static final BillingManager instance = new BillingManager();

    /**
     * Application context rather than the caller's context, so holding it in a static-lifetime
     * object does not keep an Activity alive.
     */
    private Context appContext;
    /**
     * Stays null when init has not run or Google Play services were unavailable; isReady and
     * ensureConnected both treat null as not connected.
     */
    private BillingClient billingClient;
    /**
     * Used both as the list sent to the in-app detail query and by getSkuType to decide whether an
     * owned purchase should be consumed.
     */
    private List<String> inAppSkus = new ArrayList<>();
    /**
     * Subscription SKU ids; a SKU found here but not in the in-app list is never auto-consumed.
     */
    private List<String> subsSkus = new ArrayList<>();
    /**
     * Filled by SkuQueryListener from both detail queries and read by the purchase methods, which
     * refuse to start while it is empty or lacks the requested SKU.
     */
    HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
    private BillingClient.Builder billingClientBuilder;
    /**
     * When set, each PURCHASED result from the update listener is handed to it after the purchase
     * listener has been told of success.
     */
    private PurchaseVerifier autoVerifier;
    /**
     * Receives purchase outcomes from PurchaseUpdateListener and validation or connection errors
     * from the purchase methods; each call site checks it for null first.
     */
    private PurchaseListener purchaseListener;
    int connectRetries = 0;

    /**
     * The int codes passed here are BillingClient.BillingResponseCode values taken straight from
     * the library's BillingResult.
     */
    public interface PurchaseListener {
        void onPurchaseSuccess(int code, Purchase purchase);
        void onPurchasePending(int code, Purchase purchase);
        void onPurchaseCancelled();
        void onPurchaseFailed(int code);
        void onError(String msg);
    }

    public interface InitCallback {

    }

    public interface QueryCallback {

    }

    public interface ConsumeCallback {

    }

    public interface UpdateCallback {

    }

    /**
     * Private so that getInstance is the only way to reach the shared state.
     */
    private BillingManager() {
    }

    public static BillingManager getInstance() {
        return instance;
    }

    /**
     * Safe to call repeatedly: once a client exists it returns at once, so a second context is
     * ignored. If Play services are unavailable it returns without building a client, and every
     * later call that needs the client fails its isReady check.
     */
    public BillingManager init(Context context) {
        logInfo("Acme Google Purchase SDK Version: " + BillingConfig.getVersion());
        if (billingClient != null) {
            return instance;
        }

        appContext = context.getApplicationContext();
        // Stored globally so updateDeliveryStatus can include it in its request body.
        AppConfig.packageName = appContext.getPackageName();
        boolean googlePlayReady = PlayServicesChecker.isAvailable(appContext);
        if (!googlePlayReady) {
            logError("警告:GooglePlay服务处于不可用状态，请检查");
            return instance;
        }

        billingClientBuilder = BillingClient.newBuilder(appContext);
        // The Billing Library refuses to build a client unless pending purchases are enabled; the
        // listener set here receives the result of every launched purchase flow.
        billingClient = billingClientBuilder.setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
        ensureConnected();
        return instance;
    }

    /**
     * Returns true only when the client is already connected; otherwise it starts an asynchronous
     * connection and returns false even if that connection later succeeds, so callers treat false
     * as "not yet". Every call made while disconnected starts a new connection attempt.
     */
    public boolean ensureConnected() {
        if (billingClient == null) {
            logError("初始化失败:mBillingClient==null");
            return false;
        }
        if (billingClient.isReady()) {
            return true;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                connectRetries = 0;
                int code = billingResult.getResponseCode();
                if (code == BillingClient.BillingResponseCode.OK) {
                    queryInAppSkus();
                    querySubsSkus();
                    // Delayed by 3000 ms so the owned-purchase scan runs after connection setup,
                    // picking up in-app purchases left unacknowledged or unconsumed by an earlier
                    // session.
                    TaskExecutor.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryPurchases(BillingClient.SkuType.INAPP, false);
                        }
                    }, 3000L);
                } else {
                    logError("初始化失败:onError:code=" + code);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Nothing reconnects here; the next call that finds the client not ready triggers
                // ensureConnected instead.
                logError("初始化失败:onBillingServiceDisconnected");
            }
        });
        return false;
    }

    /**
     * Routes each purchase-flow result: OK results are split by purchase state, USER_CANCELED
     * becomes a cancel callback, and any other code is reported as a failure.
     */
    private class PurchaseUpdateListener implements PurchasesUpdatedListener {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
            if (purchaseListener == null) {
                logError("警告:接收到购买回调，但购买商品接口为Null，请设置购买接口。eg:setOnPurchaseFinishedListener()");
            }
            int resultCode = billingResult.getResponseCode();
            // A purchase in any state other than PURCHASED or PENDING is skipped. For PURCHASED,
            // handlePurchase starts acknowledgement and consumption before the listener and
            // verifier are called, so they run while those requests may still be in flight.
            if (resultCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (final Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        handlePurchase(purchase);
                        if (purchaseListener != null) {
                            purchaseListener.onPurchaseSuccess(resultCode, purchase);
                        }
                        if (autoVerifier != null) {
                            logInfo("onPurchaseCompleted -> AutoVerifyPurchase");
                            autoVerifier.verifyPurchase(resultCode, purchase);
                        }
                    } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        logInfo("[onPurchasePending] responseCode: " + resultCode);
                        if (purchaseListener != null) {
                            purchaseListener.onPurchasePending(resultCode, purchase);
                        }
                    }
                }
            } else if (resultCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseCancelled();
                }
            } else {
                logError("[onPurchaseFailed] responseCode: " + resultCode);
                // With auto-consume on, an already-owned in-app item is usually one left
                // unconsumed; rescanning owned purchases lets handlePurchase consume it so the
                // next attempt can succeed. The failure is still reported to the listener.
                if (resultCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    if (BillingConfig.isAutoConsume()) {
                        queryPurchases(BillingClient.SkuType.INAPP, false);
                    }
                }
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseFailed(resultCode);
                }
            }
        }
    }

    /**
     * isRetry is true for the first consume attempt and false for the delayed one, so a failing
     * token is tried at most twice.
     */
    private class ConsumeListener implements ConsumeResponseListener {
        boolean isRetry;

        public ConsumeListener(boolean isRetry) {
            this.isRetry = isRetry;
        }

        @Override
        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
            ConsumeCallback callback = null;
            if (callback == null) {
                logError("警告:接收到消耗商品回调，但消耗商品接口为Null，请设置消耗商品回调接口。eg:setOnConsumeFinishedListener()");
            }
            int resultCode = billingResult.getResponseCode();
            logInfo("[onConsumeResponse] responseCode: " + resultCode);
            // On any non-OK result a reconnect is requested if the client dropped; ITEM_NOT_OWNED
            // ends the attempt, while other codes on a first attempt schedule the single retry.
            if (resultCode != BillingClient.BillingResponseCode.OK) {
                if (!isReady()) {
                    ensureConnected();
                }
                if (resultCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                } else if (resultCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                } else if (isRetry) {
                    scheduleConsumeRetry(purchaseToken);
                    return;
                }
            }
        }
    }

    /**
     * Merges each returned SkuDetails into the shared map keyed by SKU id; an id already present
     * keeps its first entry, so later queries do not refresh stored prices.
     */
    private class SkuQueryListener implements SkuDetailsResponseListener {
        private String skuType;

        public SkuQueryListener(UpdateCallback cb, String skuType) {
            this.skuType = skuType;
        }

        @Override
        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
            final int resultCode = billingResult.getResponseCode();
            // Exceptions while merging are printed and swallowed so a bad response cannot escape
            // into the library's callback thread.
            try {
                if (skuDetailsMap == null) {
                    skuDetailsMap = new HashMap<>();
                }
                if (skuDetailsList != null) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        if (!skuDetailsMap.containsKey(skuDetails.getSku()))
                            skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            UpdateCallback callback = null;
            if (callback == null) {
                logError("警告:接收到查询商品回调，但查询商品接口为Null，请设置购买接口。eg:setOnQueryFinishedListener()");
            }
        }
    }

    private void logInfo(String msg) {
        Logger.info("SDK_Acme_Billing", msg);
    }

    private void logError(String msg) {
        Logger.error("SDK_Acme_Billing", msg);
    }

    /**
     * A null or empty array leaves the previous list in place. Arrays.asList gives a fixed-size
     * view backed by the caller's array, so later changes to that array show up here.
     */
    public BillingManager setInAppSkus(String[] skus) {
        if (skus != null && skus.length > 0) {
            inAppSkus = Arrays.asList(skus);
        }
        return instance;
    }

    /**
     * Same rules as setInAppSkus; call before init, because a successful connection queries both
     * lists immediately.
     */
    public BillingManager setSubsSkus(String[] skus) {
        if (skus != null && skus.length > 0) {
            subsSkus = Arrays.asList(skus);
        }
        return instance;
    }

    public BillingManager setAutoVerifier(PurchaseVerifier verifyCallback) {
        this.autoVerifier = verifyCallback;
        return instance;
    }

    public BillingManager setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
        return instance;
    }

    /**
     * Delegates to BillingConfig, which logInfo and logError are expected to consult through
     * Logger.
     */
    public BillingManager setLogEnabled(boolean enabled) {
        BillingConfig.setLogEnabled(enabled);
        return instance;
    }

    public BillingManager setSandboxEnabled(boolean enabled) {
        BillingConfig.setSandboxEnabled(enabled);
        return instance;
    }

    /**
     * Only sends a query when the list is non-empty; queryInventory then returns silently if the
     * client is not ready.
     */
    public void queryInAppSkus() {
        if (inAppSkus != null && inAppSkus.size() > 0) {
            queryInventory(BillingClient.SkuType.INAPP);
        } else {
            logError("Please set inAppSKUS config first!");
        }
    }

    public void querySubsSkus() {
        if (subsSkus != null && subsSkus.size() > 0) {
            queryInventory(BillingClient.SkuType.SUBS);
        } else {
            logError("Please set subsSKUS config first!");
        }
    }

    /**
     * Same as purchaseInAppWithIds with no account or profile id attached.
     */
    public void purchaseInApp(final Activity activity, String sku) {
        purchaseInAppWithIds(activity, sku, null, null);
    }

    /**
     * Each check that fails reports through onError and stops: empty SKU, no details loaded yet,
     * SKU not in the map, or SKU whose stored type is not in-app. When the map is empty this path
     * also asks for in-app details again, so a later call can succeed.
     */
    public void purchaseInAppWithIds(final Activity activity, String sku, String accountId, String profileId) {
        if (TextUtils.isEmpty(sku)) {
            if (purchaseListener != null) {
                purchaseListener.onError("skuid is null!");
            }
            return;
        }
        if (skuDetailsMap == null || skuDetailsMap.isEmpty()) {
            if (purchaseListener != null) {
                purchaseListener.onError("SDK init fail or SDK is initing!");
            }
            queryInAppSkus();
            return;
        }
        SkuDetails skuDetails = skuDetailsMap.get(sku);
        if (skuDetails == null) {
            if (purchaseListener != null) {
                purchaseListener.onError("This skuid was't seted when sdk init!");
            }
            return;
        }
        // The map holds both kinds of product, so a subscription id passed here is found but
        // rejected; for example with "s1" loaded as subs, purchaseInApp("s1") reports the
        // not-inapp error.
        if (!BillingClient.SkuType.INAPP.equals(skuDetails.getType())) {
            if (purchaseListener != null) {
                purchaseListener.onError("This skuid's type is not 'inapp'!");
            }
            return;
        }
        launchBillingFlow(activity, skuDetails, accountId, profileId);
    }

    public void purchaseSubs(final Activity activity, String sku) {
        purchaseSubsWithIds(activity, sku, null, null);
    }

    /**
     * Mirrors purchaseInAppWithIds for subscriptions, except that an empty map does not trigger a
     * new detail query.
     */
    public void purchaseSubsWithIds(final Activity activity, String sku, String accountId, String profileId) {
        if (TextUtils.isEmpty(sku)) {
            if (purchaseListener != null) {
                purchaseListener.onError("skuid is null!");
            }
            return;
        }
        if (skuDetailsMap == null || skuDetailsMap.isEmpty()) {
            if (purchaseListener != null) {
                purchaseListener.onError("SDK init fail or SDK is initing!");
            }
            return;
        }
        SkuDetails skuDetails = skuDetailsMap.get(sku);
        if (skuDetails == null) {
            if (purchaseListener != null) {
                purchaseListener.onError("This skuid was not seted when sdk init!");
            }
            return;
        }
        if (!BillingClient.SkuType.SUBS.equals(skuDetails.getType())) {
            if (purchaseListener != null) {
                purchaseListener.onError("This skuid's type is not 'subs'!");
            }
            return;
        }
        launchBillingFlow(activity, skuDetails, accountId, profileId);
    }

    /**
     * If the client is not connected, a reconnect is started and an error reported; the purchase
     * is not queued, so the caller must try again. The outcome of a launched flow arrives later in
     * PurchaseUpdateListener, not here.
     */
    private void launchBillingFlow(final Activity activity, SkuDetails skuDetails, String accountId, String profileId) {
        if (!isReady()) {
            logError("[purchase] error: BillingClient is null or is not ready, try connect again!");
            ensureConnected();
            if (purchaseListener != null) {
                purchaseListener.onError("SDK unavailable, BillingClient is null or disconnected google play services!");
            }
            return;
        }
        logInfo("start [purchase] type: " + skuDetails.getType() + "  sku: " + skuDetails.getSku());
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails);
        logInfo("start [purchase] obfuscatedAccountid: " + accountId);
        if (!TextUtils.isEmpty(accountId)) {
            // Ids longer than 64 characters are dropped without notice and the flow continues
            // without them; a 70-character account id, for example, is never sent.
            if (accountId.length() <= 64) {
                builder.setObfuscatedAccountId(accountId);
            }
        }
        logInfo("start [purchase] obfuscatedProfileId: " + profileId);
        if (!TextUtils.isEmpty(profileId)) {
            if (profileId.length() <= 64) {
                builder.setObfuscatedProfileId(profileId);
            }
        }
        BillingFlowParams flowParams = builder.build();
        billingClient.launchBillingFlow(activity, flowParams);
    }

    /**
     * Returns null for an unknown SKU or before the detail queries have filled the map.
     */
    public SkuDetails getSkuDetails(String sku) {
        try {
            if (skuDetailsMap == null) return null;
            return skuDetailsMap.get(sku);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Details arrive asynchronously in SkuQueryListener; a type other than INAPP or SUBS would
     * leave the builder without a list or type.
     */
    private void queryInventory(final String skuType) {
        try {
            if (!isReady()) {
                logError(skuType + " [queryInventory] error: BillingClient is null or is not ready, try connect again!");
                return;
            }
            SkuDetailsParams.Builder skuParams = SkuDetailsParams.newBuilder();
            if (skuType.equals(BillingClient.SkuType.INAPP)) {
                skuParams.setSkusList(inAppSkus).setType(BillingClient.SkuType.INAPP);
            } else if (skuType.equals(BillingClient.SkuType.SUBS)) {
                skuParams.setSkusList(subsSkus).setType(BillingClient.SkuType.SUBS);
            }
            UpdateCallback callback = null;
            billingClient.querySkuDetailsAsync(skuParams.build(), new SkuQueryListener(callback, skuType));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Public entry point; starts with one retry allowed.
     */
    public void consumePurchase(final String purchaseToken) {
        consumeAsync(purchaseToken, true);
    }

    /**
     * When disconnected with isRetry true, a reconnect is requested and the consume is rescheduled
     * in 3 seconds with isRetry false, so a second failure ends the chain.
     */
    private void consumeAsync(final String purchaseToken, final boolean isRetry) {
        if (!isReady()) {
            logError("[consumeAsync] error: BillingClient is null or is not ready, try connect again!");
            ensureConnected();
            if (isRetry) {
                logError("[consumeAsync] error: BillingClient is null or is not ready, 3 seconds later will consume again!");
                scheduleConsumeRetry(purchaseToken);
            }
            return;
        }
        logInfo("[consumeAsync] purchaseToken: " + purchaseToken);
        final ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.consumeAsync(consumeParams, new ConsumeListener(isRetry));
    }

    /**
     * Runs the second attempt on TaskExecutor after 3000 ms with retries disabled.
     */
    private void scheduleConsumeRetry(final String purchaseToken) {
        logInfo("[consumeRetry] 3 seconds later try consume purchase again!");
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                consumeAsync(purchaseToken, false);
            }
        }, 3000L);
    }

    /**
     * When the client is not ready it only requests a reconnect and returns; no scan is
     * rescheduled. Each returned purchase goes to handlePurchase, including already acknowledged
     * ones, so auto-consume clears every owned in-app item found.
     */
    private void queryPurchases(String skuType, final boolean isRetry) {
        logInfo("[queryPurchases] " + skuType);
        if (!isReady()) {
            logError("[queryPurchases] error: BillingClient is null or is not ready, try connect again!");
            ensureConnected();
            return;
        }
        billingClient.queryPurchasesAsync(skuType, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult responseCode, @NonNull List<Purchase> purchasesList) {
                if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (purchasesList != null) {
                        logInfo("[queryPurchases] size= " + purchasesList.size());
                        for (Purchase purchase : purchasesList) {
                            handlePurchase(purchase);
                        }
                    } else {
                        logInfo("[queryPurchases] size is " + (purchasesList != null ? purchasesList.size() : null));
                    }
                }
            }
        });
    }

    /**
     * Acknowledges the purchase if needed, then decides on consumption; neither step waits for the
     * other's result.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase == null) {
            logInfo("purchase is null");
            return;
        }
        logInfo(purchase.toString());
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult result) {
                    // The acknowledgement result is only logged; a failed acknowledgement is not
                    // retried here.
                    logInfo(purchase.getSkus().toString() + "_[acknowledgePurchase]: " + result.getResponseCode());
                }
            };
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
        } else {
            logInfo("purchase is Acknowledged ");
        }
        // Consumption is chosen when any SKU of the purchase is in the in-app list and
        // auto-consume is on; for example SKUs ["coins"] with "coins" configured as in-app gives a
        // consume call, while a subscription or unlisted SKU does not.
        boolean isConsumeSkyType = false;
        for (String sku : purchase.getSkus()) {
            if (BillingClient.SkuType.INAPP.equals(getSkuType(sku))) {
                if (BillingConfig.isAutoConsume()) {
                    isConsumeSkyType = true;
                    break;
                }
            }
            continue;
        }
        if (isConsumeSkyType) {
            consumePurchase(purchase.getPurchaseToken());
        }
    }

    /**
     * Classifies by the configured lists rather than by loaded details; the in-app list is checked
     * first, so an id in both lists counts as in-app, and an id in neither gives null.
     */
    public String getSkuType(String sku) {
        if (inAppSkus != null && inAppSkus.contains(sku))
            return BillingClient.SkuType.INAPP;
        if (subsSkus != null && subsSkus.contains(sku))
            return BillingClient.SkuType.SUBS;
        return null;
    }

    /**
     * Builds a JSON body with market 1, the order id, the delivery state and the package name,
     * encrypts the whole string with CryptoUtils and sends it as the "sign" field of an outer JSON
     * object.
     */
    public void updateDeliveryStatus(String orderId, int deliveryState) {
        try {
            JSONObject statusJson = new JSONObject();
            statusJson.put("market", 1);
            statusJson.put("orderId", orderId);
            statusJson.put("status", deliveryState);
            // Filled in by init.
            statusJson.put("packageName", AppConfig.packageName);
            String finalData = statusJson.toString();
            logInfo("--- updateStatus request: " + finalData);
            finalData = CryptoUtils.encrypt(finalData);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sign", finalData);
            String updateReceiptUrl = "https://billing.example/iap/purchase/deliveryStatus";
            logInfo("onConsumeResponse 更新发货状态url：" + updateReceiptUrl);
            HttpHelper.post(updateReceiptUrl, jsonObject.toString(), new HttpCallback() {
                @Override
                public void onFailure(final HttpCall call, IOException ex) {
                    logInfo("[updateStatus] onFailure ==>" + ex.getMessage());
                }
                @Override
                public void onResponse(HttpResponse response) {
                    try {
                        // The response body is decoded as UTF-8, decrypted and parsed; code 200 is
                        // logged as success and any other code is only logged, with decode or
                        // parse failures caught and printed.
                        String data = new String(response.body, "utf-8");
                        data = CryptoUtils.decrypt(data);
                        logInfo("[updateStatus] onResponse ==>" + data);
                        JSONObject jb = new JSONObject(data);
                        final int code = jb.optInt("code");
                        if (code == 200) {
                            logInfo("[updateStatus] onResponse send success!");
                        } else {
                            String msg = jb.optString("msg");
                            logInfo("[updateStatus] onResponse code==>" + code + " , msg==>" + msg+", next will Resend.");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
	
    /**
     * Both conditions are needed: the client is null when init did not build it, and a built
     * client may still be connecting or disconnected.
     */
    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

}
