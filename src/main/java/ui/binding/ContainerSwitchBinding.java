package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import m2.a_2;

/**
 * View binding for a layout whose root is a RelativeLayout (variant 0) or a LinearLayout
 * (any other variant).
 */
public final class ContainerSwitchBinding implements a_2 {
  public final ViewGroup rootGroup;

  public final View contentView;

  public final int variant;

  @Override
  public final View getRoot() {
    // Variant 0 expects a RelativeLayout root and any other value a LinearLayout; a mismatched
    // rootGroup makes getRoot throw ClassCastException.
    switch (this.variant) {
      case 0:
        return (RelativeLayout) this.rootGroup;
      case 1:
      default:
        return (LinearLayout) this.rootGroup;
    }
  }

  /**
   * The caller picks variant; nothing here checks it against rootGroup's type.
   */
  public ContainerSwitchBinding(final int variant, final View contentView, final ViewGroup rootGroup) {
    this.variant = variant;
    this.rootGroup = rootGroup;
    this.contentView = contentView;
  }
}
