package ic;

import android.content.Context;

/** The same MaterialAlertDialogBuilder under the name some dialogs use. */
public class AlertDialogBuilder extends alerts.AlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
