/* Stand-in for the Play Billing library's Purchase (billing 5.x is not served; see BillingClient). */
package com.android.billingclient.api;

/** An owned purchase; the stand-in store owns none, so none is made. */
public class Purchase {
    private final String purchaseToken;

    Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
