package formatting;

import com.google.android.gms.internal.ads.qy;

import formatters.DefaultIntFormatter;

public interface NumberFormatter {
    /**
     * Implicitly public static final; built once when the interface initializes.
     */
    DefaultIntFormatter defaultFormatter = new DefaultIntFormatter(qy.g());

    CharSequence format(int value);
}
