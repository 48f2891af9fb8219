/*
 * Data binding for a diary card whose views come from DiaryItemBaseBinding and receive constant
 * values. Construction runs mapBindings over 13 slots, casts them into the base fields, clears the
 * tags of slots 0 through 8, stores the binding on the root and raises flag 0x2. requestRebind
 * then leads to executeBindings. That pass clears the flags under the lock and, because bit 0x2 is
 * set, makes the title, feeling icon and day views visible and hands null to the text, image and
 * tag helpers.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brasario.diary.R;

import diary.feelings.FeelingRegistry;

public final class DiaryItemCardBinding extends DiaryItemBaseBinding {
  /**
   * Id to slot map for the views found by id rather than by tag: separator 9, optionsIcon 10,
   * border1 11, horizontal_scroll_view 12.
   */
  public static final SparseIntArray idToViewIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    idToViewIndex.put(R.id.separator, 9);
    idToViewIndex.put(R.id.optionsIcon, 10);
    idToViewIndex.put(R.id.border1, 11);
    idToViewIndex.put(R.id.horizontal_scroll_view, 12);
  }

  public DiaryItemCardBinding(final androidx.databinding.DataBindingComponent context, final View rootView) {
    // 13 slots: one more than the highest mapped index, 12.
    this(context, rootView, mapBindings(context, rootView, 13, null, idToViewIndex));
  }

  private DiaryItemCardBinding(final androidx.databinding.DataBindingComponent context, final View rootView,
      final Object[] views) {
    // Slot 0 is the MaterialCardView root; slot 11 becomes dividerView and slot 9 separatorView. A
    // view of another type in any slot throws ClassCastException.
    super(
        context, rootView,
        (View) views[11],
        (MaterialCardView) views[0],
        (TextView) views[7],
        (TextView) views[1],
        (ImageView) views[5],
        (ImageView) views[4],
        (LinearLayout) views[8],
        (TextView) views[2],
        (View) views[9],
        (TextView) views[6],
        (TextView) views[3]);
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.categoryView.setTag(null);
    this.feelingIcon.setTag(null);
    this.imageView.setTag(null);
    this.tagContainer.setTag(null);
    this.summaryView.setTag(null);
    this.dayView.setTag(null);
    this.monthView.setTag(null);
    // Lets the binding be looked up again from its root view through R.id.dataBinding.
    rootView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x2 marks the initial bind that executeBindings() consumes; hasPendingBindings() reports
      // pending work until it is cleared.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    // Reading and zeroing the flags together under the lock keeps a concurrent invalidateAll from
    // being cleared by this pass.
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0x0L;
    }
    if ((dirty & 0x3L) != 0x0L) {
      FeelingRegistry.getFeelingById(null);
    }
    final long summaryMask = 0x8L & dirty;
    if (summaryMask != 0x0L && summaryMask != 0x0L) {
      dirty |= 0x2000L;
    }
    final long nameMask = dirty & 0x3L;
    if (nameMask != 0x0L && nameMask != 0x0L) {
      dirty |= 0x100L;
    }
    final long viewMask = dirty & 0x3L;
    // After invalidateAll, dirty is 0x2: 0x2 & 0x3 = 0x2, so every view is written; with dirty 0
    // nothing is written.
    if (((viewMask != 0x0L && viewMask != 0x0L ? dirty | 0x40L : dirty) & 0x3L) != 0x0L) {
      this.titleView.setVisibility(0x0);
      androidx.activity.a0_2.u(this.titleView, null);
      z0.a_2.a(this.categoryView, (String) null);
      this.feelingIcon.setVisibility(0x0);
      androidx.activity.a0_2.A(this.imageView, null);
      androidx.activity.a0_2.B(this.tagContainer, null);
      z0.a_2.a(this.summaryView, (String) null);
      // dayView is made visible before its text is set.
      this.dayView.setVisibility(0x0);
      z0.a_2.a(this.dayView, (String) null);
      z0.a_2.a(this.monthView, (String) null);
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
    // The base registers 0 local fields, so there is nothing to react to and false is returned.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 replaces any other pending bits with a full rebind.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist for this layout, so every id is rejected.
    return false;
  }
}
