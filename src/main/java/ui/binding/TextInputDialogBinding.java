/*
 * Holds a text input dialog's RelativeLayout root, returned by getRoot, and its TextInputEditText
 * field; the constructor only stores the two views.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;

import m2.a_2;

public final class TextInputDialogBinding implements a_2 {
  public final RelativeLayout root;

  public final TextInputEditText inputField;

  public TextInputDialogBinding(final RelativeLayout root,
      final TextInputEditText inputField) {
    this.root = root;
    this.inputField = inputField;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
