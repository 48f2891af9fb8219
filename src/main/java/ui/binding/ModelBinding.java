/*
 * Abstract ViewDataBinding for a row bound to a HashTag. It keeps a delete ImageView and a title
 * TextView, exposes the bound HashTag through the model field, and leaves setModel to a subclass.
 * inflate builds the item_tag_chip2 layout through the base class's inflateInternal with no
 * binding component.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.HashTag;

public abstract class ModelBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  public HashTag model;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView titleView;

  public ModelBinding(Object _bindingComponent, View _root, ImageView delete,
      TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.delete = delete;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable HashTag model);

  public static ModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_tag_chip2, root, attachToRoot, null);
  }
}
