/* Stand-in for the Play Billing library's BillingClientStateListener (billing 5.x is not served; see BillingClient). */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
