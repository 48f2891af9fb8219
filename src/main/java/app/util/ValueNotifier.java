package app.util;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message (a toast). */
public final class ValueNotifier {
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
