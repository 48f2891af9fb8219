/*
 * Abstract ViewDataBinding that keeps three views, a content LinearLayout, a MaterialToolbar and a
 * version TextView, as final fields set once by its constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AboutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView versionView;

  public AboutBinding(Object _bindingComponent, View _root, LinearLayout contentView,
      MaterialToolbar toolbar, TextView versionView) {
    // The zero tells the base class there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.toolbar = toolbar;
    this.versionView = versionView;
  }
}
