/* Stand-in for the Play Billing library's PurchasesResponseListener (billing 5.x is not served; see BillingClient). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
