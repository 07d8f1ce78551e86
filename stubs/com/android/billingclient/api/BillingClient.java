// Stand-in for the Play billing library's BillingClient. It keeps the device's purchases in
// memory and answers every call at once: ready on connect, one SkuDetails per requested SKU of
// the requested type, and purchase flows that end unpaid (USER_CANCELED) unless a test has set
// the next flow's outcome with setNextFlowPurchaseState.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private final List<Purchase> owned = new ArrayList<>();
    private boolean ready;
    private int nextFlowState;
    private int flows;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing in this stub; in the Play library, build() throws unless this was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Test only: the next purchase flow ends with a new Purchase in this state (PURCHASED or
     * PENDING) instead of USER_CANCELED.
     */
    public void setNextFlowPurchaseState(int state) {
        nextFlowState = state;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always succeeds and calls back before returning, whereas the Play library connects
     * asynchronously and may report failure or disconnection.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * Gives one SkuDetails per requested id, existing or not; the Play library returns only
     * products that exist.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku, params.type));
        }
        detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    /**
     * Shows no purchase screen and calls the listener before returning, whereas the Play library
     * reports the outcome later.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails details = params.skuDetails;
        BillingResult result;
        List<Purchase> purchases = null;
        if (SkuType.INAPP.equals(details.getType()) && owns(details.getSku())) {
            result = new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
        } else if (nextFlowState == 0) {
            result = new BillingResult(BillingResponseCode.USER_CANCELED);
        } else {
            flows++;
            Purchase purchase = new Purchase(details.getType(), "token-" + flows, "order-" + flows,
                    details.getSku(), nextFlowState);
            nextFlowState = 0;
            owned.add(purchase);
            purchases = Collections.singletonList(purchase);
            result = new BillingResult(BillingResponseCode.OK);
        }
        listener.onPurchasesUpdated(result, purchases);
        return result;
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.type.equals(skuType)) {
                purchases.add(purchase);
            }
        }
        purchasesListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        Purchase purchase = find(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        ackListener.onAcknowledgePurchaseResponse(new BillingResult(purchase != null
                ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        Purchase purchase = find(params.purchaseToken);
        owned.remove(purchase);
        consumeListener.onConsumeResponse(new BillingResult(purchase != null
                ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }

    private boolean owns(String sku) {
        for (Purchase purchase : owned) {
            if (purchase.getSkus().contains(sku)) {
                return true;
            }
        }
        return false;
    }

    private Purchase find(String token) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }
}
