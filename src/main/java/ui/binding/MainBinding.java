/*
 * Declares the main screen's pager and coordinator layout as typed fields, with no bound variables
 * and no observed fields, since 0 is passed to the superclass. The subclass fills the fields from
 * its binding array.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ViewPager2 pager;

  public final CoordinatorLayout coordinatorLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public MainBinding(Object _bindingComponent, View _root,
      ViewPager2 pager, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.coordinatorLayout = coordinatorLayout;
  }
}
