package app.helpers;

import android.util.Log;

import androidx.fragment.app.y_2;

import ads.ShowError;

/**
 * Only dismissal and a failed show clear AdManager.interstitialAd, so a used ad is dropped; the
 * other events just log.
 */
public final class AdCallback extends y_2 {
    @Override
    public final void q() {
        Log.d("Ads", "Ad dismissed fullscreen content.");
        AdManager.interstitialAd = null;
    }

    @Override
    public final void v(ShowError adError) {
        Log.e("Ads", "Ad failed to show fullscreen content.");
        AdManager.interstitialAd = null;
    }

    @Override
    public final void D() {
        Log.d("Ads", "Ad showed fullscreen content.");
    }

    @Override
    public final void p() {
        Log.d("Ads", "Ad was clicked.");
    }

    @Override
    public final void w() {
        Log.d("Ads", "Ad recorded an impression.");
    }
}
