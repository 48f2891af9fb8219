/*
 * Holds a card layout's views for view binding: the ConstraintLayout root that getRoot returns,
 * plus a container LinearLayout and a message TextView. All three are passed in by the caller, and
 * the class does no lookup of its own.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView messageView;

  public CardBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout container,
      @NonNull TextView messageView) {
    this.root = root;
    this.container = container;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
