/*
 * Holds the views of a tabbed pager layout for view binding: a ConstraintLayout root that getRoot
 * returns, two ImageViews, previous and next Buttons, a ViewPager and a TabLayout. The constructor
 * only stores what it is given; it neither looks views up nor connects the TabLayout to the
 * ViewPager.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TabLayout tabs;

  public TabsBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
      @NonNull ImageView logoView, @NonNull Button prevButton, @NonNull ViewPager pager,
      @NonNull Button nextButton, @NonNull TabLayout tabs) {
    this.root = root;
    this.iconView = iconView;
    this.logoView = logoView;
    this.prevButton = prevButton;
    this.pager = pager;
    this.nextButton = nextButton;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
