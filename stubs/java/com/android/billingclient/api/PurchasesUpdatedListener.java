/* Stand-in for the Play Billing library's PurchasesUpdatedListener (billing 5.x is not served; see BillingClient). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
