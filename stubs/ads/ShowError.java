// Second name of AdMob's AdError, as a failed show reports it (stand-in).
package ads;

import com.google.android.gms.ads.AdError;

public final class ShowError extends AdError {
    public ShowError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
