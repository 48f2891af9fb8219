// Second name of AdMob's InterstitialAdLoadCallback (stand-in): onLoaded = onAdLoaded, onFailedToLoad = onAdFailedToLoad.
package interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.LoadError;

/**
 * Relays onAdLoaded to onLoaded and failures to onFailedToLoad with only code, message and domain.
 */
public abstract class FullscreenAdLoadCallback extends InterstitialAdLoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onFailedToLoad(LoadError error);

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        onLoaded(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        onFailedToLoad(new LoadError(error.getCode(), error.getMessage(), error.getDomain()));
    }
}
