package e0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its shortened name: b getColor. */
public final class a_2 {
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
