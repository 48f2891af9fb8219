/*
 * Concrete ListBinding. mapBindings fills a six-slot array from the root via viewIdMap, and the
 * private constructor casts slots 2 to 5 into the inherited fields, tags the root with this
 * binding and requests a first rebind. Binding passes only clear dirtyFlags under this object's
 * lock, and invalidateAll sets the flag again and schedules another pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.diary.R;

public final class ListBindingImpl extends ListBinding  {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;
  static {
    // appbar takes slot 1, which the constructor does not read; toolbar, list, noDataView and
    // progress bar take slots 2 to 5.
    viewIdMap.put(R.id.appbar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.entryList, 3);
    viewIdMap.put(R.id.noDataView, 4);
    viewIdMap.put(R.id.progressBar, 5);
  }

  public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 6 is slot 0 for the root ConstraintLayout plus the five mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private  ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameters run list, noDataView, progress bar, toolbar, so slots 3, 4, 5, 2 are passed
    // in that order.
    super(bindingComponent, root, (RecyclerView) bindings[3], (LinearLayout) bindings[4], (ProgressBar) bindings[5], (Toolbar) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starts dirty until executeBindings() clears the flag. hasPendingBindings() and
      // executeBindings() share this object's lock.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
