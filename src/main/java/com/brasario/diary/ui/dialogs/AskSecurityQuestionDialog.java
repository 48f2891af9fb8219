/*
 * Builds a dialog that shows the user's saved security question and checks the answer typed under
 * it. onCreateDialog inflates the layout and checks each required child in turn, then wraps them
 * in a TextInputBinding. It reads the saved question index and answer from the injected prefs and
 * gives the answer and this dialog to a SecurityAnswerClickListener on the button. prefs is used
 * with no null check, so it must be set before onCreateDialog runs; the superclass's onAttach
 * passes this dialog to the component's onAskSecurityQuestionReady before that.
 */
package com.brasario.diary.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import alerts.AlertController;

import alerts.AlertDialogBuilder;
import ui.binding.TextInputBinding;
import app.ui.dialogs.SecurityAnswerClickListener;
import app.helpers.Preferences;

import com.google.android.gms.internal.ads.le_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brasario.diary.R;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class AskSecurityQuestionDialog
extends Hilt_AskSecurityQuestionDialog {

    public TextInputBinding binding;
    @Inject public Preferences prefs;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_security_question_ask, null, false);
        // missingId holds the ID of the view being looked up and moves forward before each lookup,
        // so the throw at the end names the first view that is absent.
        int missingId = R.id.btnOk;
        MaterialButton okButton = (MaterialButton) le_2.e(view, R.id.btnOk);
        if (okButton != null) {
            missingId = R.id.question;
            TextInputEditText questionText = (TextInputEditText) le_2.e(view, R.id.question);
            if (questionText != null) {
                missingId = R.id.textInputLayout;
                TextInputLayout questionLayout = (TextInputLayout) le_2.e(view, R.id.textInputLayout);
                if (questionLayout != null) {
                    missingId = R.id.textInputLayout1;
                    // textInputLayout1 is only checked for presence; the binding does not keep it.
                    if (le_2.e(view, R.id.textInputLayout1) != null) {
                        binding = new TextInputBinding((RelativeLayout) view, okButton, questionText, questionLayout);
                        // With no saved index, 0 picks the first entry of sec_qs; a stored index
                        // past the end of that array makes the lookup below throw
                        // ArrayIndexOutOfBoundsException.
                        final int savedIndex = prefs.prefs.getInt("sec_q_index", 0);
                        // savedAnswer is null when no answer was stored, and the listener receives
                        // it as it is.
                        final String savedAnswer = prefs.prefs.getString("sec_q_answer", null);
                        final String question = requireContext().getResources().getStringArray(R.array.sec_qs)[savedIndex];
                        getBinding().textInput.setText(question);
                        getBinding().button.setOnClickListener(new SecurityAnswerClickListener(savedAnswer, this));
                        final var builder = new AlertDialogBuilder(requireContext());
                        AlertController.AlertParams params = builder.params;
                        params.mTitle = "Security answer";
                        params.mView = getBinding().root;
                        return builder.create();
                    }
                }
            }
        }
        // Reached only when a nested check fails, with missingId still holding the ID of the view
        // that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TextInputBinding getBinding() {
        // Before onCreateDialog assigns binding, this throws rather than returning null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }
}
