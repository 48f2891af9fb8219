// Second name of Play Billing's PurchasesResponseListener (stand-in): onPurchasesResult.
package purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Forwards each onQueryPurchasesResponse call unchanged to onPurchasesResult.
 */
public interface PurchasesListener extends PurchasesResponseListener {
    void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases);

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        onPurchasesResult(billingResult, purchases);
    }
}
