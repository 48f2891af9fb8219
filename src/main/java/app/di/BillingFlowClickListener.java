package app.di;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import billing.BillingClientRunnable;
import billing.BillingEventLogger;
import billing.BuyIntentCallable;
import billing.BuyIntentExtraParamsCallable;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.brasario.diary.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Dialog button handler that starts a purchase for the first entry of the owner's purchases list.
 * Problems with the product data throw at once. Problems with the client's state or with the buy
 * request go through the client's logger and handler instead of throwing.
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
            // Builds the flow parameters for the first product
            b_2.a_2.a_3 paramsBuilder = new b_2.a_2.a_3();
            paramsBuilder.a = productDetails;
            if (productDetails.a() != null) {
                // The offer token is copied only when a() is non-null. Otherwise b stays null and
                // the check below throws.
                paramsBuilder.b = productDetails.a().b;
            }
            if (paramsBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (paramsBuilder.b == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            List productParams = com.google.android.gms.internal.ads.f_2.l(new b_2.a_2(paramsBuilder));
            ArrayList<b_2.a_2> paramsList = new ArrayList<>(productParams);
            boolean hasProducts = !paramsList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            b_2.a_2 firstParams = paramsList.get(0);
            // Entry 0 sets the reference type. Each later entry must match it unless its own type
            // is "play_pass_subs".
            for (int index = 0; index < paramsList.size(); index++) {
                b_2.a_2 params = paramsList.get(index);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (index != 0) {
                    d_2 details = params.a;
                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            String packageName = firstParams.a.b.optString("packageName");
            // The package-name rule is skipped whenever the first or the current entry has type
            // "play_pass_subs".
            for (b_2.a_2 params : paramsList) {
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            b_2 flowParams = new b_2();
            // This is true when the first product has a non-empty packageName. It then counts as
            // an extra parameter in hasExtraParams below, so the launch needs flag J.
            flowParams.a = hasProducts && !paramsList.get(0).a.b.optString("packageName").isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // Zero modes mean "not set", so no "prorationMode" key is written later. Null strings
            // likewise add no keys.
            b_2.b_3 updateParams = new b_2.b_3();
            updateParams.a = null;
            updateParams.c = 0;
            updateParams.d = 0;
            updateParams.b = null;
            flowParams.d = updateParams;
            // f is left empty, so the launch below takes the ProductDetails path through e, not
            // the SkuDetails path.
            flowParams.f = new ArrayList<>();
            flowParams.g = false;
            flowParams.e = g4_2.t(paramsList);

            // Launches the billing flow and reports the result
            a_2 billingClient = purchaseManager.billingClient;
            Activity activity = purchaseManager.getActivity();
            boolean ready = billingClient.c0();
            Handler handler = billingClient.B;
            c_2 result;
            // Rejected paths set logger, result and event and fall through to the shared
            // log-and-post step at the end. Paths that break out of this block skip that step.
            launch: {
                BillingEventLogger logger;
                e3_2 event;
                // A client that is not ready reports its result through the logger and handler
                // instead of throwing.
                if (!ready) {
                    logger = billingClient.E;
                    result = f_2.j;
                    event = le_2.j(2, 2, result);
                } else {
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(flowParams.f);
                    g4_2 productParamsList = flowParams.e;
                    Iterator skuIterator = skuDetailsList.iterator();
                    SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator productIterator = productParamsList.iterator();
                    b_2.a_2 firstProductParams = (b_2.a_2) (productIterator.hasNext() ? productIterator.next() : null);
                    if (skuDetails != null) {
                        throw null;
                    }
                    d_2 firstProduct = firstProductParams.a;
                    String productId = firstProduct.c;
                    String productType = firstProduct.d;
                    // Subscription products need flag H on the client. Without it the launch is
                    // refused with event code 9.
                    if (productType.equals("subs") && !billingClient.H) {
                        u_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        logger = billingClient.E;
                        result = f_2.l;
                        event = le_2.j(9, 2, result);
                    } else {
                        b_2.b_3 update = flowParams.d;
                        // This is true if any option differs from its default. With the defaults
                        // set above, only flowParams.a can make it true. For example, packageName
                        // "x" needs flag J.
                        boolean hasExtraParams = !(flowParams.b == null && flowParams.c == null && update.b == null
                                && update.c == 0 && update.d == 0 && !flowParams.a && !flowParams.g);
                        if (hasExtraParams && !billingClient.J) {
                            u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            logger = billingClient.E;
                            result = f_2.f;
                            event = le_2.j(18, 2, result);
                        } else if (skuDetailsList.size() > 1 && !billingClient.N) {
                            u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            logger = billingClient.E;
                            result = f_2.m;
                            event = le_2.j(19, 2, result);
                        } else if (productParamsList.isEmpty() || billingClient.O) {
                            int failureReason;
                            failure: {
                                Callable buyIntentCall;
                                // With J, the request carries the option bundle built here.
                                // Without J, only the product id and type are sent and every
                                // bundle option is dropped.
                                if (billingClient.J) {
                                    boolean pendingPurchasesEnabled = billingClient.K;
                                    boolean alternativeBillingEnabled = billingClient.R;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", billingClient.A);
                                    b_2.b_3 subscriptionUpdate = flowParams.d;
                                    int replacementMode = subscriptionUpdate.d;
                                    // A non-zero d takes precedence over c. Both go under the same
                                    // "prorationMode" key.
                                    if (replacementMode != 0) {
                                        bundle.putInt("prorationMode", replacementMode);
                                    } else {
                                        int prorationMode = subscriptionUpdate.c;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.b)) {
                                        bundle.putString("originalExternalTransactionId", flowParams.d.b);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    if (pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuDetailsIterator = skuDetailsList.iterator();
                                        if (skuDetailsIterator.hasNext()) {
                                            ((SkuDetails) skuDetailsIterator.next()).getClass();
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                ((SkuDetails) skuDetailsList.get(1)).getClass();
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        // Offer tokens are added for every entry, null included,
                                        // so their order matches the products. Index 0 is the
                                        // primary product. Later entries go to additionalSkus and
                                        // additionalSkuTypes in the same order, so the two lists
                                        // stay aligned.
                                        for (int index = 0; index < productParamsList.size(); index++) {
                                            b_2.a_2 params = (b_2.a_2) productParamsList.get(index);
                                            d_2 details = params.a;
                                            if (!details.f.isEmpty()) {
                                                skuDetailsTokens.add(details.f);
                                            }
                                            offerIdTokens.add(params.b);
                                            String serializedDocId = details.g;
                                            if (!TextUtils.isEmpty(serializedDocId)) {
                                                serializedDocIds.add(serializedDocId);
                                            }
                                            if (index > 0) {
                                                additionalSkus.add(((b_2.a_2) productParamsList.get(index)).a.c);
                                                additionalSkuTypes.add(((b_2.a_2) productParamsList.get(index)).a.d);
                                            }
                                        }
                                        // This key is always present on this path. The L check
                                        // below therefore refuses the launch whenever L is false.
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // Offer-token launches need flag L. Without it the launch
                                    // fails with event code 21.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.L) {
                                        logger = billingClient.E;
                                        result = f_2.n;
                                        failureReason = 21;
                                        break failure;
                                    }
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    d_2 purchasedProduct = firstProductParams.a;
                                    boolean hasPackageName;
                                    // hasPackageName later decides whether request version 15 can
                                    // be used.
                                    if (!TextUtils.isEmpty(purchasedProduct.b.optString("packageName"))) {
                                        bundle.putString("skuPackageName", purchasedProduct.b.optString("packageName"));
                                        hasPackageName = true;
                                    } else {
                                        hasPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // The proxy package is read from the intent that started the
                                    // activity. A missing intent is only logged and the launch
                                    // goes on.
                                    Intent intent = activity.getIntent();
                                    if (intent == null) {
                                        u_2.e("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle.putString("proxyPackageVersion", billingClient.D.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            // An unknown proxy package is recorded as text instead
                                            // of aborting the purchase.
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The first matching rule wins. O with products gives 17, then
                                    // M with a package name gives 15, then K gives 9, otherwise 6.
                                    // For example, O false, M true and a package name give 15.
                                    int apiVersion = billingClient.O && !productParamsList.isEmpty() ? 17
                                            : billingClient.M && hasPackageName ? 15
                                            : billingClient.K ? 9 : 6;
                                    buyIntentCall = new BuyIntentExtraParamsCallable(billingClient, apiVersion, productId, productType, flowParams, bundle);
                                } else {
                                    buyIntentCall = new BuyIntentCallable(billingClient, productId, productType);
                                }
                                // The same 5000 ms bound is applied to the wait below.
                                Future future = billingClient.g0(buyIntentCall, 5000L, null, handler);
                                Exception timeoutException;
                                timeout: {
                                    try {
                                        try {
                                            // Timeout or cancellation ends in failure code 4. Any
                                            // other exception ends in code 5. This includes one
                                            // thrown by startActivity, because it sits inside the
                                            // same try.
                                            Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = u_2.a(buyIntentBundle, "BillingClient");
                                            String debugMessage = u_2.c(buyIntentBundle, "BillingClient");
                                            // A non-zero response is logged with event code 3 and
                                            // posted here. It then leaves the block, so the shared
                                            // logging step does not run twice.
                                            if (responseCode != 0) {
                                                u_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                result = new c_2();
                                                result.a = responseCode;
                                                result.b = debugMessage;
                                                billingClient.E.log(le_2.j(3, 2, result));
                                                // Thread.interrupted() also clears the interrupt
                                                // flag. If the thread was interrupted, the result is
                                                // not posted.
                                                if (!Thread.interrupted()) {
                                                    handler.post(new BillingClientRunnable(billingClient, 0, result));
                                                }
                                                break launch;
                                            }
                                            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                            // The PendingIntent is forwarded under the same
                                            // "BUY_INTENT" key to ProxyBillingActivity.
                                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                            activity.startActivity(buyIntent);
                                        } catch (TimeoutException e) {
                                            timeoutException = e;
                                            break timeout;
                                        } catch (CancellationException e) {
                                            timeoutException = e;
                                            break timeout;
                                        }
                                    } catch (Exception e) {
                                        u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                        logger = billingClient.E;
                                        result = f_2.j;
                                        failureReason = 5;
                                        break failure;
                                    }
                                    // After a successful start, nothing is logged or posted from
                                    // here.
                                    result = f_2.i;
                                    break launch;
                                }
                                u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                logger = billingClient.E;
                                result = f_2.k;
                                failureReason = 4;
                            }
                            // The event code records which step failed: 4 for timeout, 5 for
                            // another exception, 21 for unsupported offer tokens.
                            event = le_2.j(failureReason, 2, result);
                        } else {
                            u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            logger = billingClient.E;
                            result = f_2.o;
                            event = le_2.j(20, 2, result);
                        }
                    }
                }
                // Shared exit for refused launches. The event is logged first, then the result is
                // posted on the client's handler.
                logger.log(event);
                if (!Thread.interrupted()) {
                    handler.post(new BillingClientRunnable(billingClient, 0, result));
                }
            }
        }
    }
}
