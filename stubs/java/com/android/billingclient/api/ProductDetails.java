/* Stand-in for the Play Billing library's ProductDetails (billing 5.x is not served; see BillingClient). */
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
