/*
 * Logs each full-screen ad lifecycle event for the ad AdManager loads; dismissal or a failure to
 * show also clears the shared AdManager.interstitialAd slot, while showing, clicks and impressions
 * only log.
 */
package app.helpers;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("Ads", "Ad dismissed fullscreen content.");
        // A dismissed ad is cleared here, and a new one appears only after another
        // AdLoader.loadInterstitial call.
        AdManager.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("Ads", "Ad failed to show fullscreen content.");
        AdManager.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("Ads", "Ad showed fullscreen content.");
    }

    @Override
    public final void onAdClicked() {
        Log.d("Ads", "Ad was clicked.");
    }

    @Override
    public final void onAdImpression() {
        Log.d("Ads", "Ad recorded an impression.");
    }
}
