package com.brasario.diary;

import billing.SetupListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import java.util.Collections;
import java.util.List;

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
        // When the response code is anything other than 0, nothing is queried and the method returns
        // silently.
        if (billingResult.getResponseCode() == 0) {
            // Query the remove-ads product details, then the existing in-app purchases
            MainActivity.PurchaseManager purchaseManager = this.activity;
            // The remove-ads product's details become the purchase manager's products
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("remove_ads_01").setProductType("inapp").build();
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(Collections.singletonList(product)).build();
            purchaseManager.billingClient.queryProductDetailsAsync(params,
                    (result, productDetails) -> purchaseManager.purchases = (List) productDetails);
            // Purchases already owned are handled as new ones
            purchaseManager.billingClient.queryPurchasesAsync("inapp", purchaseManager.queryListener);
        }
    }

    /**
     * A disconnect is ignored, and no reconnect is attempted here.
     */
    @Override
    public final void onServiceDisconnected() {
    }
}
