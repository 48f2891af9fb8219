/*
 * Abstract ViewDataBinding holding a RecyclerView, a LinearLayout named noDataView, a ProgressBar
 * and a Toolbar. It has the same fields as EntryListBinding2, except that the toolbar is typed as
 * the AppCompat Toolbar rather than MaterialToolbar.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView entryList;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  public ListBinding(Object _bindingComponent, View _root, RecyclerView entryList,
      LinearLayout noDataView, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.entryList = entryList;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
}
