/*
 * Dialog button handler that sends the text typed in the feedback dialog to the Firebase Realtime
 * Database and then shows a thank-you toast. Each submission is pushed as a new child under a node
 * keyed by the device's Android ID. Repeated feedback from one device therefore accumulates rather
 * than overwriting earlier entries. The dialog's binding must be set before the click, or an
 * IllegalStateException is thrown.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.Toast;

import alerts.AlertController;
import androidx.appcompat.app.AlertDialog;

import ui.binding.TextInputDialogBinding;

import alerts.AlertDialogBuilder;

import com.google.firebase.database.FirebaseDatabase;
import com.brasario.diary.ui.dialogs.FeedbackDialog;

public final class FeedbackSubmitListener implements DialogInterface.OnClickListener {
    public final AlertDialogBuilder builder;
    public final FeedbackDialog dialog;

    public FeedbackSubmitListener(AlertDialogBuilder builder, FeedbackDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlertDialog.Builder alertBuilder = this.builder;
        FeedbackDialog feedbackDialog = this.dialog;
        AlertController.AlertParams params = this.builder.params;
        Context context = params.mContext;
        TextInputDialogBinding binding = feedbackDialog.binding;
        if (binding != null) {
            // String.valueOf turns a null text into the string "null" instead of failing.
            String feedback = String.valueOf(binding.inputField.getText());
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");

            FirebaseDatabase.getInstance().getReference("feedback/48c7c41").child(androidId).push().setValue(feedback);

            Toast.makeText(params.mContext, "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
        } else {
            throw new IllegalStateException("lateinit property binding has not been initialized");
        }
    }


}
