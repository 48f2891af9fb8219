/*
 * Holds the views of a rating dialog layout under a RelativeLayout root that getRoot returns.
 * These are a button, a text input layout, a feedback row and a rating bar, and the constructor
 * only stores them.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import m2.a_2;

public final class RatingDialogBinding implements a_2 {
  public final RelativeLayout root;

  public final MaterialButton actionButton;

  public final TextInputLayout inputLayout;

  public final LinearLayout feedbackLayout;

  public final RatingBar ratingBar;

  public RatingDialogBinding(final RelativeLayout root,
      final MaterialButton actionButton,
      final TextInputLayout inputLayout,
      final LinearLayout feedbackLayout, final RatingBar ratingBar) {
    this.root = root;
    this.actionButton = actionButton;
    this.inputLayout = inputLayout;
    this.feedbackLayout = feedbackLayout;
    this.ratingBar = ratingBar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
