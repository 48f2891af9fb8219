// Shortened name of Play Billing's ProductDetails (stand-in): a = getOneTimePurchaseOfferDetails; its offer's a = the formatted price.
package com.android.billingclient.api;

public final class d_2 extends ProductDetails {
    public d_2(String productId, String productType, String formattedPrice) {
        super(productId, productType, new a_2(formattedPrice));
    }

    public final a_2 a() {
        return (a_2) getOneTimePurchaseOfferDetails();
    }

    public static final class a_2 extends OneTimePurchaseOfferDetails {
        public final String a;

        public a_2(String formattedPrice) {
            super(formattedPrice);
            a = formattedPrice;
        }
    }
}
