/* Stand-in for the Play Billing library's ProductDetailsResponseListener (billing 5.x is not served; see BillingClient). */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
