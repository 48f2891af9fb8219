package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brasario.diary.R.ViewIds;

import model.HashTag;

/**
 * Binding for a single category label, shown with a leading "#".
 */
public final class DiaryItemCardPlainBinding extends CategoryBinding {

  public long dirtyFlags = -1L;

  public DiaryItemCardPlainBinding(final androidx.databinding.d_2 context, final View rootView) {
    super(
        context, rootView,
        (TextView) ViewDataBinding.n(rootView, 1, null)[0]);
    this.categoryView.setTag(null);
    rootView.setTag(ViewIds.dataBinding, this);
    synchronized (this) {
      // 0x2 marks the initial bind, so i() writes the label once even before any category is set.
      this.dirtyFlags = 0x2L;
    }
    this.t();
  }

  @Override
  public final void i() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      // Read and clear under the lock so a bit set by setCategory during a pass is kept for the
      // next one.
      this.dirtyFlags = 0x0L;
    }
    final HashTag current = this.category;
    // Bit 0x1 comes from setCategory and 0x2 from the constructor; either one rewrites the label.
    final long bitmask = dirty & 0x3L;
    String hashtagLabel = null;
    if (bitmask != 0x0L) {
      hashtagLabel = androidx.activity.h_2.c("#", current != null ? current.categoryName : null);
    }
    if (bitmask != 0x0L) {
      z0.a_2.a(this.categoryView, hashtagLabel);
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

  @Override
  public final void setCategory(final HashTag value) {
    this.category = value;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    this.b(1);
    this.t();
  }
}
