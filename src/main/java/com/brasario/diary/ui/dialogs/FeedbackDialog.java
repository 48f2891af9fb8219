/*
 * Shows a feedback dialog with one text field, a SEND button and a CANCEL button. onCreateDialog
 * inflates the layout, requires both the text field and its layout, and stores the field in
 * binding. It then builds the alert around the binding root. SEND is handled by a
 * FeedbackSubmitListener that receives the builder and this fragment, while CANCEL has no
 * listener.
 */
package com.brasario.diary.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import alerts.AlertController;

import alerts.AlertDialogBuilder;
import ui.binding.TextInputDialogBinding;
import app.ui.dialogs.FeedbackSubmitListener;

import com.google.android.gms.internal.ads.le_2;
import com.google.android.material.textfield.TextInputEditText;
import com.brasario.diary.R;
import com.brasario.diary.ui.base.BaseDialogFragment;

public final class FeedbackDialog
extends BaseDialogFragment {

    public TextInputDialogBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_feedback, null, false);
        // missingId starts at the first required view and moves forward before each lookup, so the
        // throw at the end names the one that is absent.
        int missingId = R.id.textInputEditText;
        TextInputEditText feedbackText = (TextInputEditText) le_2.e(view, R.id.textInputEditText);
        if (feedbackText != null) {
            missingId = R.id.textInputLayout;
            // The text layout is only checked for presence; binding keeps just the root and the
            // edit text.
            if (le_2.e(view, R.id.textInputLayout) != null) {
                binding = new TextInputDialogBinding((RelativeLayout) view, feedbackText);
                final var builder = new AlertDialogBuilder(requireContext());
                AlertController.AlertParams params = builder.params;
                params.mTitle = "Feedback";
                params.mView = binding.root;
                // The listener receives the builder as well as this fragment.
                builder.setPositiveButton(
                    "SEND",
                    new FeedbackSubmitListener(builder, this)
                );
                builder.setNegativeButton("CANCEL", null);
                return builder.create();
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
