/*
 * Groups a RelativeLayout root with a button, a text field and the layout that wraps it, so
 * callers reach all four views through one object built from views they have already resolved.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewBinding;

/**
 * Holds the views of a text-input form. Every field is set once in the constructor, and getRoot
 * always returns root.
 */
public final class TextInputBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * The NonNull marks are not enforced at runtime, so a null argument would be stored and would
     * surface only when that field is used.
     */
    public TextInputBinding(@NonNull RelativeLayout root, @NonNull MaterialButton button,
            @NonNull TextInputEditText textInput, @NonNull TextInputLayout inputLayout) {
        this.root = root;
        this.button = button;
        this.textInput = textInput;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
