package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import m2.a_2;

/**
 * View binding shared by two layouts: one with a RelativeLayout root (variant 0) and one with a
 * ConstraintLayout root (variant 1).
 */
public final class SwitchableLayoutBinding implements a_2 {
  /**
   * getRoot casts this back by variant, so variant must match the root type each constructor
   * records.
   */
  public final ViewGroup rootGroup;

  public final View iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final int variant;

  @Override
  public final View getRoot() {
    switch (this.variant) {
      case 0: {
        return (RelativeLayout) this.rootGroup;
      }
      // Any variant but 0 is taken as ConstraintLayout; the constructors only set 0 or 1.
      default: {
        return (ConstraintLayout) this.rootGroup;
      }
    }
  }

  /**
   * Takes title, subtitle, icon, unlike the other constructor; the icon here is a TextView, so
   * iconView is typed View.
   */
  public SwitchableLayoutBinding(final RelativeLayout rootView,
      final TextView titleView, final TextView subtitleView,
      final TextView iconView) {
    this.variant = 0x0;
    this.rootGroup = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public SwitchableLayoutBinding(final ConstraintLayout rootView,
      final ImageView iconView, final TextView titleView,
      final TextView subtitleView) {
    this.variant = 0x1;
    this.rootGroup = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
