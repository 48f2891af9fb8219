package dialogs;

import android.content.Context;

/** The same MaterialAlertDialogBuilder under the name the editor uses. */
public class AlertDialogBuilder extends alerts.AlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
