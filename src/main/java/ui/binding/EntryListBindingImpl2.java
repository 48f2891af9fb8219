/*
 * Concrete EntryListBinding2. mapBindings fills a seven-slot array from the root using viewIdMap,
 * and the private constructor casts slots 3 to 6 into the inherited fields, tags the root with
 * this binding and requests a first rebind. The class accepts no variables and observes no fields,
 * so binding passes only clear dirtyFlags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.brasario.diary.R;

public final class EntryListBindingImpl2 extends EntryListBinding2  {

  /**
   * IDs take slots 1 to 6 in the order listed; the constructor reads slot 0 and slots 3 to 6.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 is nonzero, so pending work would show even before the constructor body sets the flag to 1.
   */
  public long dirtyFlags = -1;
  static {
    viewIdMap.put(R.id.appbar, 1);
    viewIdMap.put(R.id.collapsingToolbar, 2);
    viewIdMap.put(R.id.toolbar, 3);
    viewIdMap.put(R.id.entryList, 4);
    viewIdMap.put(R.id.noDataView, 5);
    viewIdMap.put(R.id.progressBar, 6);
  }

  public EntryListBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // Size 7 is slot 0 for the root CoordinatorLayout plus the six mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private  EntryListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super parameters run list, noDataView, progress bar, toolbar, so the slots are passed as
    // 4, 5, 6, 3 rather than in ascending order.
    super(bindingComponent, root, (RecyclerView) bindings[4], (LinearLayout) bindings[5], (ProgressBar) bindings[6], (MaterialToolbar) bindings[3]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starts dirty, so hasPendingBindings() reports pending work until executeBindings() clears
      // the flags. All three use this object's lock.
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
