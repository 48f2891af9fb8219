/*
 * Abstract ViewDataBinding that keeps a RecyclerView, a LinearLayout named noDataView, a
 * ProgressBar and a MaterialToolbar as final fields. EntryListBindingImpl2 supplies them from its
 * mapped view array.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class EntryListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView entryList;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  public EntryListBinding2(Object _bindingComponent, View _root, RecyclerView entryList,
      LinearLayout noDataView, ProgressBar progressBar, MaterialToolbar toolbar) {
    // Zero observed local fields, so the subclass's onFieldChange has nothing to react to.
    super(_bindingComponent, _root, 0);
    this.entryList = entryList;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
}
