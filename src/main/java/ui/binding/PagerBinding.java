/*
 * Holds a ViewPager and a Toolbar together with their LinearLayout container, which getRoot
 * returns as the root view.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;

public final class PagerBinding implements ViewBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  public final int type;

  public final ViewGroup container;

  public PagerBinding(@NonNull LinearLayout container, @NonNull ViewPager pager,
      @NonNull Toolbar toolbar) {
  // The only constructor sets type to 0, so getRoot takes case 0 and returns the container cast to
  // LinearLayout.
  this.type = 0;
    this.container = container;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (type) {	case 0:		 	return (LinearLayout) container;
	default:		 	return (MaterialCardView) container;
    }
  }
}
