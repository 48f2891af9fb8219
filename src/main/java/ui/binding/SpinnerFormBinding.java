/*
 * Holds the views of a form under a RelativeLayout root that getRoot returns: a submit button, a
 * category input with a spinner, and two text input layouts. All six references are fixed in the
 * constructor, and nothing is looked up or inflated here.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewBinding;

public final class SpinnerFormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialAutoCompleteTextView categoryInput;

    @NonNull
    public final Spinner categorySpinner;

    @NonNull
    public final TextInputLayout startLayout;

    @NonNull
    public final TextInputLayout endLayout;

    /**
     * The parameters are stored as given; the NonNull marks are the only guard against missing
     * views.
     */
    public SpinnerFormBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton submitButton,
            @NonNull MaterialAutoCompleteTextView categoryInput, @NonNull Spinner categorySpinner,
            @NonNull TextInputLayout startLayout, @NonNull TextInputLayout endLayout) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.categoryInput = categoryInput;
        this.categorySpinner = categorySpinner;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
