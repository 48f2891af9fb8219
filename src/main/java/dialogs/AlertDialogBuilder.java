package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The AlertDialog builder under the name the screens use. */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
