package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brasario.diary.R.ViewIds;

public final class DrawingBinding extends BaseDrawingBinding {

  public static final SparseIntArray idToViewIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // drawingView takes slot 1 and slot 0 is the root layout, hence an array of 2.
    idToViewIndex.put(ViewIds.drawingView, 1);
  }

  public DrawingBinding(final androidx.databinding.d_2 context, final View rootView) {
    this(context, rootView, ViewDataBinding.n(rootView, 2, idToViewIndex));
  }

  private DrawingBinding(final androidx.databinding.d_2 context, final View rootView,
      final Object[] views) {
    super(context, rootView);
    ((ConstraintLayout) views[0]).setTag(null);
    rootView.setTag(ViewIds.dataBinding, this);
    synchronized (this) {
      // 0x1 is the only flag; i() clears it without writing views, since this class binds no
      // values.
      this.dirtyFlags = 0x1L;
    }
    this.t();
  }

  @Override
  public final void i() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean k() {
    synchronized (this) {
      return this.dirtyFlags != 0x0L;
    }
  }

  @Override
  public final boolean p(final int propertyId, final int changeCode,
      final Object subject) {
    return false;
  }
}
