/*
 * Base for entry card bindings. It holds thirteen views of the card, including a horizontal scroll
 * view and a year label, plus an EntryWithDetails field named category. Callers hand over an entry
 * through setCategory or its alias setEntry, then call j to run pending writes at once. inflate
 * builds the list_item_entry layout through data binding and returns the binding for it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.EntryWithDetails;

/**
 * Base binding for an entry card bound to an {@link EntryWithDetails}.
 */
public abstract class DiaryItemScrollBinding extends ViewDataBinding {

  public static final int NO_VARIANT = 0;

  public final View dividerView;

  public final MaterialCardView cardView;

  public final TextView titleView;

  public final TextView categoryView;

  public final ImageView feelingIcon;

  public final ImageView imageView;

  public final HorizontalScrollView scrollView;

  public final LinearLayout tagContainer;

  public final TextView summaryView;

  public final View separatorView;

  public final TextView dayView;

  public final TextView monthView;

  public final TextView year;

  /**
   * Typed EntryWithDetails despite its name; the abstract setCategory is where a subclass receives
   * the entry.
   */
  public EntryWithDetails category;

  public DiaryItemScrollBinding(
      final Object context,
      final View rootView,
      final View dividerView,
      final MaterialCardView cardView,
      final TextView titleView,
      final TextView categoryView,
      final ImageView feelingIcon,
      final ImageView imageView,
      final HorizontalScrollView scrollView,
      final LinearLayout tagContainer,
      final TextView summaryView,
      final View separatorView,
      final TextView dayView,
      final TextView monthView,
      final TextView year) {
    // 0 local observable fields, as in the other card bindings.
    super(context, rootView, 0);
    this.dividerView = dividerView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.categoryView = categoryView;
    this.feelingIcon = feelingIcon;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.tagContainer = tagContainer;
    this.summaryView = summaryView;
    this.separatorView = separatorView;
    this.dayView = dayView;
    this.monthView = monthView;
    this.year = year;
  }

  /**
   * Each concrete card binding supplies how an entry is stored and written to its views.
   */
  public abstract void setCategory(EntryWithDetails entry);

  /** executePendingBindings under its shortened name. */
  public void j() {
    executePendingBindings();
  }

  /** The search list's name for setCategory. */
  public void setEntry(EntryWithDetails entry) {
    setCategory(entry);
  }

  public static DiaryItemScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates list_item_entry with no binding component; root gives layout parameters and is
    // attached to only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.list_item_entry, root, attachToRoot, null);
  }
}
