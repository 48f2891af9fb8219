/*
 * Declares the typed view fields of the entry list screen and a static factory that inflates
 * fragment_gallery through the data-binding runtime. The runtime picks the concrete subclass. It
 * passes 0 as the observed-field count, so no LiveData or observable field is ever tracked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.brasario.diary.R;

public abstract class EntryListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView list;

  public final LinearLayout noDataView;

  public final ProgressBar progressBar;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public EntryListBinding(Object _bindingComponent, View _root,
      RecyclerView list, LinearLayout noDataView, ProgressBar progressBar,
      MaterialToolbar toolbar) {
    // The 0 is the number of observed local fields; this layout has none.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: when it is true, the inflated view is added to
   * root. The null argument supplies no custom binding component.
   */
  public static EntryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, null);
  }
}
