/*
 * Loads one interstitial ad into the static interstitialAd slot unless preferences or adsFlag say
 * to skip it. Class initialisation reuses or creates the shared Preferences singleton from
 * DiaryApp's app context, so that context must be available before AdManager is first touched. A
 * successful load stores the ad and attaches an AdCallback, which later clears the slot; a failed
 * load clears it directly. Both public entry points forward to AdLoader.loadInterstitial.
 */
package app.helpers;

import android.content.Context;
import android.util.Log;

import ads.LoadError;
import ads.LoadRequest;

import com.brasario.diary.DiaryApp;

import interstitial.FullscreenAd;
import interstitial.FullscreenAdLoadCallback;

import app.helpers.Preferences;

public final class AdManager {
    public static final Preferences prefsCache;

    // Reuse the shared preference cache, creating it on first use
    static {
        Context context = DiaryApp.AppContextProvider.getAppContext();
        Preferences cache = Preferences.instance;
        if (cache == null) {
            cache = new Preferences(context);
            Preferences.instance = cache;
        }
        prefsCache = cache;
    }

    public static FullscreenAd interstitialAd = null;
    public static boolean adsFlag = false;

    /** AdLoader.loadInterstitial under the names the screens call. */
    public static void loadInterstitialAd(Context context) {
        AdLoader.loadInterstitial(context);
    }

    public static void loadInterstitial(Context context) {
        AdLoader.loadInterstitial(context);
    }

    public final static class AdLoader {
        public static void loadInterstitial(Context context) {
            // Loading is skipped when isFirstOpen is still true (also its value when unset), when
            // adsFlag is set, or when isAdFree is true; show being true means return early without
            // loading.
            boolean show = prefsCache.prefs.getBoolean("isFirstOpen", true)
                    || adsFlag
                    || prefsCache.prefs.getBoolean("isAdFree", false);
            if (show) return;
            String id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            FullscreenAd.load(
                    context,
                    id,
                    new LoadRequest(new LoadRequest.Builder()),
                    new FullscreenAdLoadCallback() {
                        @Override
                        public final void onLoaded(Object o) {
                            interstitialAd = (FullscreenAd) o;
                            interstitialAd.setCallback(new AdCallback());
                        }

                        @Override
                        public final void onFailedToLoad(LoadError loadAdError) {
                            Log.d("Ads", "onAdFailedToLoad: " + loadAdError);
                            interstitialAd = null;
                        }
                    }
            );
        }
    }

}
