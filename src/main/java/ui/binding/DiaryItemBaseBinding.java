/*
 * Holds the eleven views shared by the two diary card bindings, set once by the constructor from
 * the slots each subclass picks out of its mapBindings array. Passing 0 to the ViewDataBinding
 * constructor declares no observable local fields, and the subclasses' onFieldChange handles
 * nothing.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View fields shared by the diary card bindings ({@link DiaryItemCardBinding} and
 * {@link DiaryItemCardAltBinding}).
 */
public abstract class DiaryItemBaseBinding extends ViewDataBinding {

  public final View dividerView;

  public final MaterialCardView cardView;

  public final TextView titleView;

  public final TextView categoryView;

  public final ImageView feelingIcon;

  public final ImageView imageView;

  public final LinearLayout tagContainer;

  public final TextView summaryView;

  public final View separatorView;

  public final TextView dayView;

  public final TextView monthView;

  public DiaryItemBaseBinding(
      final Object context,
      final View view,
      final View dividerView,
      final MaterialCardView cardView,
      final TextView titleView,
      final TextView categoryView,
      final ImageView feelingIcon,
      final ImageView imageView,
      final LinearLayout tagContainer,
      final TextView summaryView,
      final View separatorView,
      final TextView dateGroup_date,
      final TextView dateGroup_weekDay) {
    super(context, view, 0);
    this.dividerView = dividerView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.categoryView = categoryView;
    this.feelingIcon = feelingIcon;
    this.imageView = imageView;
    this.tagContainer = tagContainer;
    this.summaryView = summaryView;
    this.separatorView = separatorView;
    // dayView receives the dateGroup_date argument and monthView the dateGroup_weekDay argument;
    // both subclasses pass slots 6 and 3 for them.
    this.dayView = dateGroup_date;
    this.monthView = dateGroup_weekDay;
  }
}
