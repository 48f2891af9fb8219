// Second name of AdMob's InterstitialAd (stand-in): load with the second-name request and callback; setCallback = setFullScreenContentCallback.
package interstitial;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.LoadRequest;

public abstract class FullscreenAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, LoadRequest request, FullscreenAdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, callback);
    }

    public final void setCallback(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }
}
