/*
 * Concrete AboutBinding built from an inflated root view. mapBindings fills a four-slot array
 * using viewIdMap, and the private constructor casts those slots into the view fields, tags the
 * root with this binding and asks for a first rebind. The class has no variables and observes no
 * fields, so a binding pass only clears dirtyFlags. hasPendingBindings reads that flag and
 * invalidateAll sets it again, all under this object's lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.brasario.diary.R;

public final class AboutBindingImpl extends AboutBinding  {

  /**
   * Maps view IDs to array slots: toolbar to 1, content to 2 and version to 3, leaving slot 0 for
   * the root FrameLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;
  @NonNull
  public final FrameLayout rootLayout;

  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.content, 2);
    viewIdMap.put(R.id.version, 3);
  }

  public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 4 covers slot 0 plus the three IDs in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private  AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[2], (MaterialToolbar) bindings[1], (TextView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the dataBinding key, so code holding only the root
    // view can get it back.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starts dirty until executeBindings() clears the flag. hasPendingBindings() reads it under
      // the same lock.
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
