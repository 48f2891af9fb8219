/*
 * Data binding for a drawing layout that binds no values. The constructor collects two slots,
 * clears the root's tag, registers on the root view and raises flag 0x1. executeBindings only
 * clears the flags, which ends the pending state that hasPendingBindings reports.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brasario.diary.R;

public final class DrawingBinding extends BaseBinding {

  public static final SparseIntArray idToViewIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // The drawing view is found by id in slot 1; slot 0 is the root.
    idToViewIndex.put(R.id.drawingView, 1);
  }

  public DrawingBinding(final androidx.databinding.DataBindingComponent context, final View rootView) {
    this(context, rootView, mapBindings(context, rootView, 2, null, idToViewIndex));
  }

  private DrawingBinding(final androidx.databinding.DataBindingComponent context, final View rootView,
      final Object[] views) {
    super(context, rootView);
    ((ConstraintLayout) views[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x1 is the only flag; executeBindings() clears it without writing views, since this class
      // binds no values.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    // No views are written; clearing the flags is what lets hasPendingBindings return false
    // afterwards.
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0x0L;
    }
  }

  @Override
  protected final boolean onFieldChange(final int propertyId, final Object subject,
      final int changeCode) {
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
