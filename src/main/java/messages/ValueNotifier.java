package messages;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message to the user (a short toast). */
public final class ValueNotifier {
    public static void report(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
