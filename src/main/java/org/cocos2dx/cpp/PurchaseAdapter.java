/*
 * Queues billing work until a single BillingClientHelper has finished setup, then runs it against
 * the web game activity. GetInstance creates the one adapter on first use. StartPurchaseV2 and
 * ConsumeItem each wrap their work in whenSetUp, which runs it at once or parks it in
 * waitingForSetup. On the first call, whenSetUp also creates the helper and starts its setup. A
 * failed purchase shows an alert; a successful purchase and a consumption are only logged.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.vending.billing.BillingClientHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The web game page's purchases. The page asks for a product (StartPurchaseV2) with the member's lc, which goes to
 * the store as the purchase's extra data; once the page's server has the order, the page asks for it to be consumed
 * (ConsumeItem, StartID being the purchase token). Everything goes through one BillingClientHelper, set up once on
 * the web screen; calls made before its setup finished wait for it.
 */
public class PurchaseAdapter {

    private static final String TAG = "PurchaseAdapter";

    /**
     * Created by the first GetInstance call and returned by every later one.
     */
    private static PurchaseAdapter instance;

    /**
     * Null until the first whenSetUp call; created once and never replaced.
     */
    private BillingClientHelper billingClientHelper;

    /**
     * Becomes true in the setup callback whatever the BillingResult says; from then on whenSetUp
     * runs steps directly.
     */
    private boolean setupFinished = false;

    /**
     * Steps queued in call order before setup finished; the setup callback runs them in that
     * order, then empties the list.
     */
    private final List<Runnable> waitingForSetup = new ArrayList<Runnable>();

    public static PurchaseAdapter GetInstance() {
        if (instance == null) {
            instance = new PurchaseAdapter();
        }
        return instance;
    }

    public void StartPurchaseV2(final String productId, final String lc) {
        whenSetUp(new Runnable() {
            @Override
            public void run() {
                billingClientHelper.launchPurchaseFlow(WebGameActivity.getWebGameActivity(), productId,
                        new BillingClientHelper.OnBillingPurchaseFinishedListener() {
                            @Override
                            public void onBillingPurchaseFinished(BillingResult billingResult, Purchase purchase) {
                                // Success needs both an OK code and a purchase; every other code,
                                // a user cancel among them, shows the fail alert with that code.
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchase != null) {
                                    // the page's server hears of the order from the store, then asks to consume it
                                    Log.i(TAG, "purchased " + productId + ", token " + purchase.getPurchaseToken());
                                } else {
                                    showFail("Response code : " + billingResult.getResponseCode());
                                }
                            }
                        }, lc);
            }
        });
    }

    public void ConsumeItem(final String startId) {
        whenSetUp(new Runnable() {
            @Override
            public void run() {
                billingClientHelper.queryInventoryAsync(new BillingClientHelper.QueryInventoryFinishedListener() {
                    @Override
                    public void onQueryInventoryFinished(int responseCode, List<Purchase> purchases) {
                        // Looks through the owned purchases for the one whose token equals
                        // startId.
                        for (Purchase purchase : purchases) {
                            if (purchase.getPurchaseToken().equals(startId)) {
                                billingClientHelper.consumeAsync(purchase, new BillingClientHelper.OnConsumeFinishedListener() {
                                    @Override
                                    public void onConsumeFinished(Purchase purchase, BillingResult billingResult) {
                                        Log.i(TAG, "consumed " + startId + ", response code " + billingResult.getResponseCode());
                                    }
                                });
                                // Stops at the first match, so the log line below is reached only
                                // when no owned purchase has that token.
                                return;
                            }
                        }
                        Log.i(TAG, "nothing owned to consume for " + startId);
                    }
                });
            }
        });
    }

    /** The billing client answers through its listeners, never through an activity result. */
    public void OnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Once setup has finished, a step runs synchronously on the caller's thread; before that it
     * runs later, from the setup callback.
     */
    private void whenSetUp(Runnable step) {
        if (setupFinished) {
            step.run();
            return;
        }
        waitingForSetup.add(step);
        // Only the first queued call creates the helper and starts setup; later calls just join
        // the list.
        if (billingClientHelper == null) {
            billingClientHelper = new BillingClientHelper(WebGameActivity.getWebGameActivity());
            billingClientHelper.startSetup(new BillingClientHelper.OnBillingSetupFinishedListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Set before draining, so a step that calls whenSetUp again runs directly
                    // instead of adding to the list while it is being iterated.
                    setupFinished = true;
                    for (Runnable waiting : waitingForSetup) {
                        waiting.run();
                    }
                    // Cleared after the loop so no step runs twice.
                    waitingForSetup.clear();
                }
            });
        }
    }

    private void showFail(String reason) {
        // Shown on the web game activity; the neutral OK button only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(WebGameActivity.getWebGameActivity());
        builder.setTitle("Info");
        builder.setMessage("Transaction fail. \n" + reason);
        builder.setNeutralButton("OK", null);
        builder.create().show();
    }
}
