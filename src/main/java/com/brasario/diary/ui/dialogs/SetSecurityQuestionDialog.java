/*
 * Builds a dialog that cannot be cancelled, in which the user picks a security question from a
 * spinner and sees it copied into a text field. onCreateDialog looks up each required child view,
 * wraps them in a SpinnerFormBinding, loads the question texts, and wires click and selection
 * listeners that receive this dialog. Saving is handed to a DialogActionClickListener, so its
 * effect lies outside this class.
 */
package com.brasario.diary.ui.dialogs;

import app.helpers.Preferences;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.SpinnerFormBinding;

import com.google.android.gms.internal.ads.le_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.brasario.diary.R;

import app.ui.SwitchClickListener;
import app.ui.DialogActionClickListener;

import app.ui.clicks.EditorClickListener;

import ic.AlertDialogBuilder;

import javax.inject.Inject;

public final class SetSecurityQuestionDialog extends Hilt_SetSecurityQuestionDialog {
    public static final int DEFAULT_POSITION = 0;

    @Inject
    public Preferences prefs;

    /**
     * Null until onCreateDialog has found every view; getBinding returns it as is.
     */
    public SpinnerFormBinding binding;
    /**
     * Question texts from R.array.sec_qs, indexed by spinner position, so each position the
     * spinner can report must be a valid index here.
     */
    public String[] qArr;

    /**
     * ####################################################################################################
     * lifecycle
     * ####################################################################################################
     */

    @Override @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_security_question_set, null, false);
        // Bind the required child views; a missing one fails with its resource name
        int missingId = R.id.btnSave;
        MaterialButton btnSave = (MaterialButton) le_2.e(view, R.id.btnSave);
        if (btnSave != null) {
            // missingId moves on before each lookup, so if, say, the spinner lookup returns null,
            // the exception names R.id.spinner.
            missingId = R.id.edittext;
            MaterialAutoCompleteTextView editText = (MaterialAutoCompleteTextView) le_2.e(view, R.id.edittext);
            if (editText != null) {
                missingId = R.id.spinner;
                Spinner spinner = (Spinner) le_2.e(view, R.id.spinner);
                if (spinner != null) {
                    missingId = R.id.textInputLayout;
                    TextInputLayout layout = (TextInputLayout) le_2.e(view, R.id.textInputLayout);
                    if (layout != null) {
                        missingId = R.id.textInputLayout1;
                        TextInputLayout layout1 = (TextInputLayout) le_2.e(view, R.id.textInputLayout1);
                        if (layout1 != null) {
                            // The layout root must be a RelativeLayout or this cast throws.
                            binding = new SpinnerFormBinding((RelativeLayout) view, btnSave, editText, spinner, layout, layout1);
                            // Loaded before the selection listener is set and the spinner
                            // preselected, since that listener indexes this array.
                            qArr = requireContext().getResources().getStringArray(R.array.sec_qs);
                            getBinding().categoryInput.setOnClickListener(new SwitchClickListener(1, this));
                            getBinding().endLayout.setEndIconOnClickListener(new EditorClickListener(1, this));

                            getBinding().categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                                    // Position 2, for example, writes the third question into the
                                    // input field.
                                    var s = qArr[position];
                                    getBinding().categoryInput.setText(s);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // Preselects the fifth entry, which needs at least five entries in
                            // both the spinner and qArr; the listener above then copies qArr[4]
                            // into the input field.
                            getBinding().categorySpinner.setSelection(4);
                            getBinding().submitButton.setOnClickListener(new DialogActionClickListener(3, this));
                            var builder = new AlertDialogBuilder(requireContext());
                            builder.setCancelable(false);
                            builder.setTitle("Set security answer");
                            builder.setView(getBinding().getRoot());
                            // The fragment's own flag is what the shown dialog ends up using, so
                            // it is set too, keeping back presses and outside touches from
                            // dismissing it.
                            setCancelable(false);
                            return builder.create();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the ID that failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SpinnerFormBinding getBinding() {
        return binding;
    }
}
