// Stand-in for AdMob's MobileAds: initialises; no ad network is reached from here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("Ads", "Mobile Ads initialised; no ad source is available, so no ad will load.");
    }
}
