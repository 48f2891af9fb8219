package messages;

import android.content.Context;
import android.widget.Toast;

/** Reports a short message to the user (a toast). */
public final class ValueNotifier {
    public static void report(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** report under the paged viewer's name. */
    public static void showMessage(Context context, String message) {
        report(context, message);
    }
}
