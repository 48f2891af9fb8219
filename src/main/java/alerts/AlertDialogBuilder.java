/*
 * Collects a dialog's title and view in params and applies them to the builder only when create
 * runs.
 */
package alerts;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * MaterialAlertDialogBuilder with the params (title, view) that the dialogs fill in directly.
 */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final AlertController.AlertParams params;

    public AlertDialogBuilder(Context context) {
        super(context);
        params = new AlertController.AlertParams(getContext());
    }

    @Override
    public AlertDialog create() {
        // Null fields are skipped, so a title or view set on the builder itself is kept; a
        // non-null param replaces it.
        if (params.mTitle != null) setTitle(params.mTitle);
        if (params.mView != null) setView(params.mView);
        return super.create();
    }
}
