/*
 * Concrete ItemBinding. mapBindings fills a five-slot array from the root via viewIdMap, and the
 * private constructor passes the icon and title slots to the base class, tags the root with this
 * binding and requests a first rebind. There are no variables or observed fields, so a binding
 * pass only clears dirtyFlags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasario.diary.R;

public final class ItemBindingImpl extends ItemBinding  {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;
  static {
    // icon and title land in slots 1 and 2; subTitle and icon2 get slots 3 and 4, which the
    // constructor does not read.
    viewIdMap.put(R.id.icon, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(R.id.subTitle, 3);
    viewIdMap.put(R.id.icon2, 4);
  }

  public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 for the root ConstraintLayout plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private  ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Each of these methods locks this object, so the flag is never read while another thread is
    // part way through changing it.
    synchronized(this) {
      // Starts dirty until executeBindings() clears the flag, under the same lock that
      // hasPendingBindings() uses.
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
