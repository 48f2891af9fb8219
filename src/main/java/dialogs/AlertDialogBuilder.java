package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The AlertDialog builder under the name the screens use; shortened: a the params (d title,
 * f message), h/g the positive/negative button, a() create.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public final Params a = new Params();

    public static final class Params {
        public CharSequence d;
        public CharSequence f;
    }

    public AlertDialogBuilder h(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertDialogBuilder g(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog a() {
        if (a.d != null) {
            setTitle(a.d);
        }
        if (a.f != null) {
            setMessage(a.f);
        }
        return create();
    }
}
