// Stand-in for the Play billing library's BillingFlowParams: what a purchase flow buys.
package com.android.billingclient.api;

public class BillingFlowParams {
    /**
     * The stub client never reads these ids, so unlike the Play library they never reach a
     * Purchase.
     */
    SkuDetails skuDetails;
    String accountId;
    String profileId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedAccountId(String accountId) {
            params.accountId = accountId;
            return this;
        }

        public Builder setObfuscatedProfileId(String profileId) {
            params.profileId = profileId;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
