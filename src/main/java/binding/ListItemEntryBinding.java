/*
 * Binds one entry row: the constructor maps the layout's views into the 14 slots, and setCategory
 * or invalidateAll mark the binding dirty and request a rebind. executeBindings then fills the
 * title, the joined tag names, the feeling icon, the images, a plain-text summary and the day,
 * month and year taken from the entry's date. dirtyFlags is shared by these methods and read under
 * the lock.
 */
package binding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.brasario.diary.BR;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.HashTag;

import app.helpers.DateUtils;
import diary.feelings.FeelingRegistry;
import ui.binding.DiaryItemScrollBinding;

/**
 * The entry row (list_item_entry): slots 0 to 8 as in the list_item_entry backups, then the
 * separator, options icon, border, image strip scroll view and year.
 */
public final class ListItemEntryBinding extends DiaryItemScrollBinding {
  /**
   * Views that have ids but no binding tags get fixed slots here, after the nine tagged views in
   * slots 0 to 8.
   */
  public static final SparseIntArray idToViewIndex = new SparseIntArray();

  static {
    idToViewIndex.put(R.id.separator, 9);
    idToViewIndex.put(R.id.optionsIcon, 10);
    idToViewIndex.put(R.id.border1, 11);
    idToViewIndex.put(R.id.horizontal_scroll_view, 12);
    idToViewIndex.put(R.id.year, 13);
  }

  // Bit 0: entry set; bit 1: initial binding.
  public long dirtyFlags = -1L;

  public ListItemEntryBinding(final DataBindingComponent context, final View rootView) {
    // 14 is the size of the array that mapBindings fills, covering slots 0 to 13.
    this(context, rootView, mapBindings(context, rootView, 14, null, idToViewIndex));
  }

  private ListItemEntryBinding(final DataBindingComponent context, final View rootView,
      final Object[] views) {
    // The slot indices must follow the parameter order of DiaryItemScrollBinding's constructor; a
    // mismatch would hand a view to the wrong field or fail the cast.
    super(
        context, rootView,
        (View) views[11],
        (MaterialCardView) views[0],
        (TextView) views[7],
        (TextView) views[1],
        (ImageView) views[5],
        (ImageView) views[4],
        (HorizontalScrollView) views[12],
        (LinearLayout) views[8],
        (TextView) views[2],
        (View) views[9],
        (TextView) views[6],
        (TextView) views[3],
        (TextView) views[13]);
    // The views carry binding tags from the layout, which are cleared once the views are mapped;
    // setRootTag then marks the root as bound.
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.categoryView.setTag(null);
    this.feelingIcon.setTag(null);
    this.imageView.setTag(null);
    this.tagContainer.setTag(null);
    this.summaryView.setTag(null);
    this.dayView.setTag(null);
    this.monthView.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public void setCategory(final EntryWithDetails entry) {
    this.category = entry;
    // The flag is set under the lock so that a rebind sees the new entry even when the setter runs
    // on another thread.
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.category);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are reset before the fields are read, so a setCategory that lands during the
      // pass sets bit 0 again and asks for another rebind.
      this.dirtyFlags = 0x0L;
    }
    final EntryWithDetails details = this.category;
    final Entry entry = details != null ? details.entry : null;
    final String date = entry != null ? entry.date : null;
    final String content = entry != null ? entry.content : null;
    androidx.activity.a0_2.u(this.titleView, entry != null ? entry.title : null);
    final StringBuilder tags = new StringBuilder();
    if (details != null && details.hashTags != null) {
      for (HashTag tag : details.hashTags) {
        // A "#" goes before the first name and " #" before each later one, so tags "work" and
        // "home" give "#work #home", and no tags give empty text.
        tags.append(tags.length() == 0 ? "#" : " #").append(tag.categoryName);
      }
    }
    z0.a_2.a(this.categoryView, tags);
    this.feelingIcon.setImageResource(
        FeelingRegistry.getFeelingById(entry != null ? entry.feelingId : null).drawableId);
    androidx.activity.a0_2.A(this.imageView, details != null ? details.images : null);
    androidx.activity.a0_2.B(this.tagContainer, details != null ? details.images : null);
    // fromHtml drops the markup and trim removes the trailing line break, so "<b>Hi</b> there<br>"
    // shows as "Hi there".
    z0.a_2.a(this.summaryView, content == null ? null : Html.fromHtml(content).toString().trim());
    // The day, month and year views each read one field of the same date string, which a null
    // entry leaves null.
    z0.a_2.a(this.dayView, DateUtils.reformatDate(date, "dd"));
    z0.a_2.a(this.monthView, DateUtils.reformatDate(date, "MMM"));
    z0.a_2.a(this.year, DateUtils.reformatDate(date, "yyyy"));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is true after construction as well, because invalidateAll sets bit 1 until the first
      // pass clears it.
      return this.dirtyFlags != 0x0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the category variable is taken; any other id returns false so that the caller knows it
    // was not set.
    if (BR.category == variableId) {
      setCategory((EntryWithDetails) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, so field changes never cause a rebind; only setCategory and
    // invalidateAll do.
    return false;
  }
}
