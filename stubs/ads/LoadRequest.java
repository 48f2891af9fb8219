// Second name of AdMob's AdRequest (stand-in), built from its Builder.
package ads;

import com.google.android.gms.ads.AdRequest;

public final class LoadRequest extends AdRequest {
    public LoadRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends AdRequest.Builder {
    }
}
