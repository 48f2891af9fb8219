// Shortened name of Play Billing's BillingResult (stand-in).
package com.android.billingclient.api;

public final class c_2 extends BillingResult {
    public c_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
