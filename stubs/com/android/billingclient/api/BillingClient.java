// Stand-in for Play Billing's BillingClient: a store on this device that sells remove_ads_01 but completes no purchase (flows end USER_CANCELED).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {
    /** The store's catalogue: the app's one product. */
    private static final List<ProductDetails> CATALOGUE = List.of(new d_2("remove_ads_01", ProductType.INAPP, "$1.99"));
    private final SharedPreferences owned;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    protected BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.owned = ownedPurchases(context);
        this.purchasesUpdatedListener = listener;
    }

    /** Purchases owned on this device: purchase token to the purchase's JSON. */
    private static SharedPreferences ownedPurchases(Context context) {
        return context.getApplicationContext().getSharedPreferences("billing_stand_in_purchases", Context.MODE_PRIVATE);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public synchronized boolean isReady() {
        return ready;
    }

    /**
     * Marks the client ready and posts OK to the main thread without connecting to anything. Play
     * Billing's client binds to the Play Store service, can report a setup failure, and can later
     * call onBillingServiceDisconnected; nothing in this stub ever calls that.
     */
    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            ready = true;
        }
        BillingResult result = result(BillingResponseCode.OK, "");
        main.post(() -> listener.onBillingSetupFinished(result));
    }

    /**
     * Answers from the fixed one-product catalogue instead of asking Play.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        if (isReady()) {
            for (QueryProductDetailsParams.Product wanted : params.getProductList()) {
                for (ProductDetails details : CATALOGUE) {
                    if (details.getProductId().equals(wanted.getProductId())
                            && details.getProductType().equals(wanted.getProductType())) found.add(details);
                }
            }
        }
        BillingResult result = connectionResult();
        main.post(() -> listener.onProductDetailsResponse(result, found));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        if (isReady()) {
            for (Object json : this.owned.getAll().values()) {
                Purchase purchase = purchase((String) json);
                if (typeOf(purchase).equals(productType)) owned.add(purchase);
            }
        }
        BillingResult result = connectionResult();
        main.post(() -> listener.onQueryPurchasesResponse(result, owned));
    }

    /** No one can pay on this device: the flow ends as if the user backed out, and the listener hears it too. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Opens no purchase screen and never returns OK, unlike Play Billing's flow, which shows
        // the purchase UI. Here every launch ends with USER_CANCELED, or with SERVICE_DISCONNECTED
        // if startConnection has not been called.
        BillingResult result = isReady() ? result(BillingResponseCode.USER_CANCELED, "The user canceled the purchase flow.")
                : connectionResult();
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = connectionResult();
        if (isReady()) {
            String json = owned.getString(params.getPurchaseToken(), null);
            if (json == null) {
                result = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            } else {
                owned.edit().putString(params.getPurchaseToken(), put(json, "acknowledged", true)).apply();
            }
        }
        BillingResult outcome = result;
        main.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    private BillingResult connectionResult() {
        return isReady() ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static String typeOf(Purchase purchase) {
        for (ProductDetails details : CATALOGUE) {
            if (purchase.getProducts().contains(details.getProductId())) return details.getProductType();
        }
        return ProductType.INAPP;
    }

    static BillingResult result(int code, String message) {
        return new c_2(code, message);
    }

    private static Purchase purchase(String json) {
        try {
            return new Purchase(json, "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String put(String json, String name, Object value) {
        try {
            return new JSONObject(json).put(name, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here. Play Billing's builder records this setting, and its build() refuses
         * to create a client unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new a_2(context, listener);
        }
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }
}
