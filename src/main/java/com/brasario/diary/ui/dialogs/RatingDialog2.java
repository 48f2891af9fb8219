/*
 * Builds a rating dialog with a rating bar, a feedback area and a done button. onCreateDialog
 * checks four required views in turn and stores them in a RatingDialogBinding. It hands rating
 * changes to RatingChangeListener and done clicks to ButtonClickListener, both with this fragment.
 * It also adds an activity back-press callback that dismisses the dialog, and builds the alert so
 * that touches outside do not close it. getBinding throws until onCreateDialog has assigned
 * binding.
 */
package com.brasario.diary.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import alerts.AlertController;

import alerts.AlertDialogBuilder;
import ui.binding.RatingDialogBinding;
import app.ui.dialogs.RatingChangeListener;
import app.ui.handlers.ButtonClickListener;

import com.google.android.gms.internal.ads.le_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.brasario.diary.R;
import com.brasario.diary.ui.base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialog2
extends BaseDialogFragment {

    public RatingDialogBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_rating2, null, false);
        // missingId moves forward before each lookup, so the throw at the end names the first view
        // that is missing.
        int missingId = R.id.btn_done;
        MaterialButton doneButton = (MaterialButton) le_2.e(view, R.id.btn_done);
        if (doneButton != null) {
            missingId = R.id.feedback_input_layout;
            TextInputLayout feedbackInputLayout = (TextInputLayout) le_2.e(view, R.id.feedback_input_layout);
            if (feedbackInputLayout != null) {
                missingId = R.id.feedback_layout;
                LinearLayout feedbackLayout = (LinearLayout) le_2.e(view, R.id.feedback_layout);
                if (feedbackLayout != null) {
                    missingId = R.id.ratingBar;
                    RatingBar ratingBar = (RatingBar) le_2.e(view, R.id.ratingBar);
                    if (ratingBar != null) {
                        binding = new RatingDialogBinding((RelativeLayout) view, doneButton, feedbackInputLayout, feedbackLayout, ratingBar);
                        final var builder = new AlertDialogBuilder(requireContext());
                        AlertController.AlertParams params = builder.params;
                        params.mTitle = "How's your experience?";
                        params.mView = getBinding().root;
                        // Rating changes and the done button both get this fragment, so their
                        // listeners can act on the dialog and its binding.
                        getBinding().ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
                        getBinding().actionButton.setOnClickListener(new ButtonClickListener(1, this));
                        // The callback is bound to this fragment's lifecycle, so it is removed
                        // when the fragment is destroyed; while active, it catches the activity's
                        // back press and dismisses the dialog.
                        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                            @Override
                            public final void handleOnBackPressed() {
                                RatingDialog2.this.dismiss();
                            }
                        });
                        final Dialog dialog = builder.create();
                        // A touch outside leaves it open; back still closes it.
                        dialog.setCanceledOnTouchOutside(false);
                        return dialog;
                    }
                }
            }
        }
        // Reached only when a nested check fails, with missingId naming the view that was not
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final RatingDialogBinding getBinding() {
        // Throws before onCreateDialog assigns binding, so callers never receive null.
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        return binding;
    }
}
