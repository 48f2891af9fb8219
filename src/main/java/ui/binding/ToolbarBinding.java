/*
 * Holds a ConstraintLayout root, returned by getRoot, together with the Toolbar and the title
 * TextView inside it; the constructor stores all three views.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import m2.a_2;

public final class ToolbarBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final TextView titleView;

  public ToolbarBinding(final ConstraintLayout rootView,
      final Toolbar toolbar, final TextView titleView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
