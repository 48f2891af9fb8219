package app.di;

import android.content.DialogInterface;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.d_2;
import com.brasario.diary.MainActivity;

import java.util.Collections;
import java.util.List;

/**
 * Dialog button handler that starts a purchase for the first entry of the owner's purchases list;
 * the billing client reports the outcome to the owner's purchases listener.
 */
public final class BillingFlowClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.PurchaseManager owner;

    public BillingFlowClickListener(MainActivity.PurchaseManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.PurchaseManager purchaseManager = owner;
        List<d_2> productDetailsList = purchaseManager.purchases;
        d_2 productDetails;
        // With no list there is nothing to buy, so the handler returns without building or
        // launching anything.
        if (productDetailsList != null) {
            productDetails = productDetailsList.get(0);
        } else {
            productDetails = null;
        }

        if (productDetails != null) {
            // Launches the purchase flow for the first product
            BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails).build();
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(productParams)).build();
            purchaseManager.billingClient.launchBillingFlow(purchaseManager.getActivity(), flowParams);
        }
    }
}
