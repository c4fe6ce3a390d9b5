/* Stand-in for the Play Billing library's ConsumeResponseListener (billing 5.x is not served; see BillingClient). */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
