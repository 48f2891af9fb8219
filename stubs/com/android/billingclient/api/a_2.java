// Shortened name of Play Billing's BillingClient implementation (stand-in): built from (context, listener); c0 = isReady.
package com.android.billingclient.api;

import android.content.Context;

public final class a_2 extends BillingClient {
    public a_2(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }

    public final boolean c0() {
        return isReady();
    }
}
