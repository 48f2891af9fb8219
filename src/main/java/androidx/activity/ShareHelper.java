package androidx.activity;

import android.content.Context;
import android.content.Intent;

/** Shares the app: a text with its store link, through the system chooser. */
public final class ShareHelper {
    public static void shareApp(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(send, "Share the app"));
    }
}
