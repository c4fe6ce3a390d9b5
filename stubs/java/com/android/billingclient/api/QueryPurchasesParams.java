/* Stand-in for the Play Billing library's QueryPurchasesParams (billing 5.x is not served; see BillingClient). */
package com.android.billingclient.api;

public class QueryPurchasesParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        /**
         * The type is dropped; the library's build() throws when no type was set.
         */
        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
