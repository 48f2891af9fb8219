package com.brasario.diary;

import android.text.TextUtils;

import billing.ProductDetailsQueryTask;
import billing.ProductDetailsTimeoutTask;
import billing.PurchasesQueryTask;
import billing.PurchasesTimeoutTask;
import billing.SetupListener;

import collect.ReadOnlyIterator;
import collect.ReadOnlyList;
import collect.SingleItemIterator;
import collect.SingleItemList;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.g4_2;

import common.ResultCallback;

import java.util.ArrayList;
import java.util.HashSet;

import logging.BillingLogger;

import purchases.PurchasesListener;

/**
 * Once billing setup finishes, queries the remove-ads product details and then the existing in-app
 * purchases.
 */
public final class RemoveAdsBillingListener implements SetupListener {
    public final MainActivity.PurchaseManager activity;

    public RemoveAdsBillingListener(MainActivity.PurchaseManager purchaseManager) {
        this.activity = purchaseManager;
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        // When field a is anything other than 0, nothing is queried and the method returns
        // silently.
        if (billingResult.a == 0) {
            // Query the remove-ads product details, then the existing in-app purchases
            MainActivity.PurchaseManager purchaseManager = this.activity;
            // Throws NullPointerException here if the manager is null, before any query parameters
            // are built.
            purchaseManager.getClass();
            QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
            QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
            productBuilder.a = "remove_ads_01";
            productBuilder.b = "inapp";
            QueryProductDetailsParams.Product product = new QueryProductDetailsParams.Product(productBuilder);
            int initValue = ReadOnlyList.initValue;
            SingleItemList<QueryProductDetailsParams.Product> productList = new SingleItemList<>(product);
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            ReadOnlyIterator iterator = productList.readOnlyIterator();
            while (true) {
                SingleItemIterator singleIterator = (SingleItemIterator) iterator;
                if (singleIterator.done) {
                    break;
                }
                QueryProductDetailsParams.Product next = (QueryProductDetailsParams.Product) singleIterator.next();
                // "play_pass_subs" products are left out of the type set, so they may be mixed
                // with one other type. Two other distinct types throw below.
                if (!"play_pass_subs".equals(next.b)) {
                    hashSet.add(next.b);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.a = g4_2.t(productList);
            QueryProductDetailsParams params = new QueryProductDetailsParams(paramsBuilder);
            com.android.billingclient.api.a_2 detailsClient = purchaseManager.billingClient;
            // On every failure branch that follows, the callback still receives an empty list, so
            // the caller is notified even when no query starts.
            ResultCallback detailsCallback = new ResultCallback(5, purchaseManager);
            if (!detailsClient.c0()) {
                BillingLogger logger = detailsClient.E;
                BillingResult result = f_2.j;
                logger.log(le_2.j(2, 7, result));
                detailsCallback.onResult(result, new ArrayList());
            } else if (!detailsClient.O) {
                com.google.android.gms.internal.play_billing.u_2.e("BillingClient", "Querying product details is not supported.");
                BillingLogger logger = detailsClient.E;
                BillingResult result = f_2.o;
                logger.log(le_2.j(20, 7, result));
                detailsCallback.onResult(result, new ArrayList());
            } else if (detailsClient.g0(new ProductDetailsQueryTask(detailsClient, params, detailsCallback), 30000L, new ProductDetailsTimeoutTask(detailsClient, detailsCallback), detailsClient.d0()) == null) {
                BillingResult result = detailsClient.e0();
                detailsClient.E.log(le_2.j(25, 7, result));
                detailsCallback.onResult(result, new ArrayList());
            }
            // The purchases query runs whether or not the details query succeeded, and it reports
            // to its own listener.
            com.android.billingclient.api.a_2 purchasesClient = purchaseManager.billingClient;
            PurchasesListener purchasesListener = purchaseManager.queryListener;
            if (!purchasesClient.c0()) {
                BillingLogger logger = purchasesClient.E;
                BillingResult result = f_2.j;
                logger.log(le_2.j(2, 9, result));
                purchasesListener.onPurchasesResult(result, b_2.C);
                return;
            } else if (TextUtils.isEmpty("inapp")) {
                com.google.android.gms.internal.play_billing.u_2.e("BillingClient", "Please provide a valid product type.");
                BillingLogger logger = purchasesClient.E;
                BillingResult result = f_2.e;
                logger.log(le_2.j(50, 9, result));
                purchasesListener.onPurchasesResult(result, b_2.C);
                return;
            } else if (purchasesClient.g0(new PurchasesQueryTask(purchasesClient, "inapp", purchasesListener), 30000L, new PurchasesTimeoutTask(purchasesClient, 0, purchasesListener), purchasesClient.d0()) != null) {
                // No call is made here; the listener is left to the queued query and timeout
                // tasks.
                return;
            } else {
                BillingResult result = purchasesClient.e0();
                purchasesClient.E.log(le_2.j(25, 9, result));
                purchasesListener.onPurchasesResult(result, b_2.C);
                return;
            }
        }
    }

    /**
     * A disconnect is ignored, and no reconnect is attempted here.
     */
    @Override
    public final void onServiceDisconnected() {
    }
}
