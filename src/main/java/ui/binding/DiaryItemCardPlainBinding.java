/*
 * Data binding that shows one HashTag's category name as a "#"-prefixed label in a single
 * TextView. setCategory, also reached through setVariable, stores the tag, raises dirty bit 0x1
 * and requests a rebind; the constructor and invalidateAll raise 0x2 instead. executeBindings
 * reads and clears the bits under the lock, and if either bit is set it builds the label from the
 * current category and writes it.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brasario.diary.R;

import com.brasario.diary.data.local.vo.HashTag;

/**
 * Binding for a single category label, shown with a leading "#".
 */
public final class DiaryItemCardPlainBinding extends CategoryBinding {

  public long dirtyFlags = -1L;

  public DiaryItemCardPlainBinding(final androidx.databinding.DataBindingComponent context, final View rootView) {
    super(
        context, rootView,
        (TextView) mapBindings(context, rootView, 1, null, null)[0]);
    this.categoryView.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x2 marks the initial bind, so executeBindings() writes the label once even before any
      // category is set.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0x0L;
    }
    // Example: a category named work gives "#work"; a null category or a null name gives a null
    // label, which is still written to the view.
    final HashTag current = this.category;
    final long bitmask = dirty & 0x3L;
    String hashtagLabel = null;
    if (bitmask != 0x0L) {
      hashtagLabel = (current != null && current.categoryName != null)
          ? "#" + current.categoryName : null;
    }
    if (bitmask != 0x0L) {
      z0.a_2.a(this.categoryView, hashtagLabel);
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
  public final void setCategory(final HashTag value) {
    this.category = value;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.brasario.diary.BR.category == variableId) {
      // A variable that is not a HashTag throws ClassCastException here; null passes through to
      // setCategory.
      setCategory((HashTag) variable);
      return true;
    }
    return false;
  }
}
