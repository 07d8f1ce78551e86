package purchase;

import com.android.billingclient.api.Purchase;

/**
 * Handed in by the app; told of every PURCHASED item after it has been handled.
 */
public interface PurchaseVerifier {
    /**
     * Called after handling, so a consumable may already be consumed.
     */
    void verifyPurchase(int code, Purchase purchase);
}
