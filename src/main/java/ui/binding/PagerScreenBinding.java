/*
 * Holds the four views of a pager screen in fields set once in the constructor, with the
 * FrameLayout as the root that getRoot returns. It does no data binding, keeps no flags and
 * schedules no passes.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class PagerScreenBinding implements m2.a_2 {
  public final FrameLayout rootLayout;

  public final MaterialButton actionButton;

  public final ViewPager2 pager;

  public final MaterialToolbar toolbar;

  public PagerScreenBinding(FrameLayout rootLayout, MaterialButton actionButton,
      ViewPager2 pager, MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  /**
   * Returns the rootLayout passed to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
