// Second name of AdMob's LoadAdError (stand-in).
package ads;

import com.google.android.gms.ads.LoadAdError;

public final class LoadError extends LoadAdError {
    public LoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
