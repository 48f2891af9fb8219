package base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog.Builder under its shortened name: a = its parameters (b_2), h/g = positive/negative
 * button, e = show.
 */
public final class AlertDialogBuilder extends AlertDialog.Builder {
    public final b_2 a;

    public AlertDialogBuilder(Context context) {
        super(context);
        this.a = new b_2(context);
    }

    /** The dialog's parameters (AlertController.AlertParams): a context, d title, f message, g/h positive button. */
    public static final class b_2 {
        public final Context a;
        public CharSequence d, f, g;
        public DialogInterface.OnClickListener h;

        b_2(Context context) {
            this.a = context;
        }
    }

    public AlertDialogBuilder h(CharSequence text, DialogInterface.OnClickListener listener) {
        a.g = text;
        a.h = listener;
        return this;
    }

    public AlertDialogBuilder g(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog e() {
        setTitle(a.d).setMessage(a.f);
        if (a.g != null) {
            setPositiveButton(a.g, a.h);
        }
        return show();
    }
}
