/* Stand-in for the Play Billing library's SkuDetailsResponseListener (billing 5.x is not served; see BillingClient). */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
