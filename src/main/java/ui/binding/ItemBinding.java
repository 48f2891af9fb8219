/*
 * Abstract ViewDataBinding for a row with an icon ImageView and a title TextView. inflate builds
 * the item_nav layout through the base class's inflateInternal with no binding component.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brasario.diary.R;

public abstract class ItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  public ItemBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root right away.
   */
  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_nav, root, attachToRoot, null);
  }
}
