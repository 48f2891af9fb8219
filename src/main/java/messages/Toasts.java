package messages;

import android.content.Context;

import util.ValueNotifier;

/** The shortened name of ValueNotifier's toast. */
public final class Toasts {
    private Toasts() {
    }

    public static void show(Context context, String message) {
        ValueNotifier.showToast(context, message);
    }
}
