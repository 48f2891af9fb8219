// Second name of Play Billing's BillingClientStateListener (stand-in): onSetupFinished, onServiceDisconnected.
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public interface SetupListener extends BillingClientStateListener {
    void onSetupFinished(BillingResult billingResult);

    void onServiceDisconnected();

    @Override
    default void onBillingSetupFinished(BillingResult billingResult) {
        onSetupFinished(billingResult);
    }

    @Override
    default void onBillingServiceDisconnected() {
        onServiceDisconnected();
    }
}
