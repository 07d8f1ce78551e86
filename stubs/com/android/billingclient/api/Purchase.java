// Stand-in for the Play billing library's Purchase: one purchase record, kept in the
// stand-in client's store while it is owned.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    final String type;
    private final String token;
    private final String orderId;
    private final ArrayList<String> skus;
    private final int state;
    /**
     * Acknowledging flips this flag on objects already handed out, unlike the Play library's
     * Purchase, which stays as built.
     */
    boolean acknowledged;

    Purchase(String type, String token, String orderId, String sku, int state) {
        this.type = type;
        this.token = token;
        this.orderId = orderId;
        this.skus = new ArrayList<>(Collections.singletonList(sku));
        this.state = state;
    }

    public int getPurchaseState() {
        return state;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return token;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    @Override
    public String toString() {
        return "Purchase{orderId=" + orderId + ", token=" + token + ", skus=" + skus + ", state=" + state
                + ", acknowledged=" + acknowledged + "}";
    }
}
