/*
 * Serializable record of one purchase and its delivery tracking, holding store data, timing, retry
 * and error details, with only the token, status and order id readable and only the order id
 * settable.
 */
package purchase;

import java.io.Serializable;

public class PurchaseInfo implements Serializable {
    String packageName;
    String purchaseToken;
    String orderId;
    long purchaseTime;
    String productId;
    String sku;
    boolean acknowledged;
    long endTime;
    long expireTime;
    /**
     * Starts at -1, so a record whose status was never assigned can be told apart from any
     * assigned status.
     */
    int status = -1;
    long startTime;
    int quantity;

    String originalJson;

    String developerPayload;
    String signature;
    long createTime;
    long lastUpdate;
    int retryCount;
    int deliveryCount = 0;
    int errorCode;
    String message = "";
    String receiptData;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
