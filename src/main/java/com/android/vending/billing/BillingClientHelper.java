/*
 * Wraps a Play Billing BillingClient for one activity. startSetup builds the client and connects
 * it, and after that launchPurchaseFlow, queryInventoryAsync and consumeAsync each send an
 * asynchronous request through it. Purchase results arrive in onPurchasesUpdated, because this
 * object is the client's purchase listener, and are passed on to the listener stored by the latest
 * launchPurchaseFlow call. Every other result goes straight to the callback passed with its
 * request. Only startSetup assigns billingClient and only dispose clears it, so the request
 * methods rely on startSetup having run and dispose not yet having run.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class BillingClientHelper implements PurchasesUpdatedListener {
    private static final String TAG = "BillingClientHelper";
    /**
     * Each launchPurchaseFlow call overwrites this, and onPurchasesUpdated reads it, so only the
     * most recent caller hears about purchase updates.
     */
    OnBillingPurchaseFinishedListener mPurchaseListener;
    private BillingClient billingClient = null;
    private Activity activity = null;
    /**
     * Only startSetup reads this flag. It turns true when the connection callback fires and false
     * again in dispose, so after setup completes a repeated startSetup returns without building a
     * new client until dispose runs.
     */
    private boolean mDisposed = false;

    public BillingClientHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new client with pending purchases enabled and this object as its purchase listener,
     * then starts connecting. The given listener is called only when setup ends with response code
     * OK and hears nothing otherwise.
     */
    public void startSetup(OnBillingSetupFinishedListener listener) {
        if (mDisposed)
            return;

        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.e(BillingClientHelper.TAG, "connected.");
                // This is set before the response code is checked, so even a failed setup makes
                // later startSetup calls return early until dispose.
                mDisposed = true;
                // The BillingClient is ready. You can query purchases here.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (listener != null)
                        listener.onBillingSetupFinished(billingResult);
                }
            }

            // A disconnection is only logged: nothing reconnects, and billingClient keeps its
            // reference.
            @Override
            public void onBillingServiceDisconnected() {
                Log.e(BillingClientHelper.TAG, "disconnected.");
            }
        });
    }

    /**
     * Must follow startSetup and run at most once per setup, because billingClient is used here
     * without a null check. Clearing the flag lets startSetup build a fresh client.
     */
    public void dispose() {
        billingClient.endConnection();
        billingClient = null;
        mDisposed = false;
    }

    public void launchPurchaseFlow(final Activity act, final String pdID, OnBillingPurchaseFinishedListener listener, final String extraData) {
        mPurchaseListener = listener;
        // "fff" is the product details feature; fall back to SKU details when it is unsupported
        if (billingClient.isFeatureSupported("fff").getResponseCode() == BillingClient.BillingResponseCode.OK) {
            ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {
                public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                    // The result list is walked without checking the response code, and the break
                    // after a launch keeps it to one flow per call.
                    for (ProductDetails pd : productDetailsList) {
                        if (!pd.getProductId().equals(pdID)) {
                            continue;
                        }
                        // Integer division gives the account id the shorter half on odd lengths.
                        // For example, a 7-character extraData gives 3 characters to the account
                        // id and 4 to the profile id. A null extraData throws here, inside the
                        // callback.
                        String obfuscatedAccountId = extraData.substring(0, extraData.length() / 2);
                        String obfuscatedProfileId = extraData.substring(extraData.length() / 2);

                        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                                ImmutableList.of(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(pd)
                                                .build()
                                );

                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setObfuscatedAccountId(obfuscatedAccountId)
                                .setObfuscatedProfileId(obfuscatedProfileId)
                                .build();

                        billingClient.launchBillingFlow(act, billingFlowParams);
                        break;
                    }
                }
            };
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    ImmutableList.of(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId(pdID)
                                                    .setProductType(BillingClient.ProductType.INAPP)
                                                    .build()))
                            .build();
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsResponseListener);
        } else {
            // Does the same lookup through the SKU details API, with a one-entry list of in-app
            // type.
            List<String> skuList = new ArrayList<String>();
            skuList.add(pdID);
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

            SkuDetailsResponseListener skuDetailsResponseListener = new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    for (SkuDetails sd : list) {
                        if (!sd.getSku().equals(pdID)) {
                            continue;
                        }
                        // Splits extraData the same way as the product-details path.
                        String obfuscatedAccountId = extraData.substring(0, extraData.length() / 2);
                        String obfuscatedProfileId = extraData.substring(extraData.length() / 2);
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setObfuscatedAccountId(obfuscatedAccountId)
                                .setObfuscatedProfileId(obfuscatedProfileId)
                                .setSkuDetails(sd)
                                .build();
                        billingClient.launchBillingFlow(act, billingFlowParams);
                        break;
                    }
                }
            };
            billingClient.querySkuDetailsAsync(params.build(), skuDetailsResponseListener);
        }
    }

    /**
     * Queries owned in-app purchases and hands the raw response code and purchase list to the
     * listener.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                listener.onQueryInventoryFinished(billingResult.getResponseCode(), purchases);
            }
        };

        // A null listener returns before any query is sent, so the callback built above never runs
        // with a null listener.
        if (listener == null)
            return;
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        billingClient.queryPurchasesAsync(queryPurchasesParams, purchasesResponseListener);
    }

    /**
     * Consumes a purchase by its token. A non-null listener gets the original purchase object and
     * the result whatever the response code, and the token the client passes back is ignored.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {

        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                // 處理消耗品交易結果
                if (listener != null)
                    listener.onConsumeFinished(purchase, billingResult);
            }
        };

        billingClient.consumeAsync(consumeParams, consumeResponseListener);
    }

    /**
     * Reduces an update to at most one Purchase: the first entry of a non-empty list, or null when
     * the list is null or empty. mPurchaseListener is called without a null check, so
     * launchPurchaseFlow must have set it first.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Purchase purchase = null;
        if (!(null == purchases || purchases.isEmpty())) {
            Log.i(TAG, "google play order detail information in onPurchasesUpdated = " + purchases.toString());

            // Further purchases in the same update are logged above but never forwarded.
            purchase = purchases.get(0);
        }
        mPurchaseListener.onBillingPurchaseFinished(billingResult, purchase);
    }

    /**
     * Callback for startSetup, called only after a connection that returned OK.
     */
    public interface OnBillingSetupFinishedListener {
        void onBillingSetupFinished(BillingResult billingResult);
    }

    /**
     * Receives the update's result together with its first purchase, or null when the update had
     * none.
     */
    public interface OnBillingPurchaseFinishedListener {
        void onBillingPurchaseFinished(BillingResult billingResult, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, BillingResult billingResult);
    }

    /**
     * Receives the raw response code and the purchase list from the query, unfiltered.
     */
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(int responseCode, List<Purchase> purchaseHistoryRecords);
    }
}
