package o0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** The shortened name of HtmlCompat: a = fromHtml in the legacy mode. */
public final class b_2 {
    public static Spanned a(String source) {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
