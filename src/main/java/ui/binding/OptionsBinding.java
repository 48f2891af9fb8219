/*
 * Holds the views of an options layout for view binding: two MaterialButtons, a RadioGroup with
 * four RadioButtons, a container, three TextViews and a toolbar. All are given to the constructor
 * under a ConstraintLayout root that getRoot returns. Four extra fields are aliases rather than
 * separate views, since the constructor points two of them at subtitleView and two at hintView.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class OptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final RadioButton optionFour;

  @NonNull
  public final Toolbar toolbar;

  /** The export screen's date fields, read under these names when the custom range is toggled. */
  public final TextView datePickerFrom, datePickerTo, fromDateLayout, toDateLayout;

  public OptionsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull RadioGroup optionGroup,
      @NonNull LinearLayout container, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView hintView, @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo,
      @NonNull RadioButton optionThree, @NonNull RadioButton optionFour,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.optionGroup = optionGroup;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.toolbar = toolbar;
    // Chained assignment: fromDateLayout receives subtitleView, and datePickerFrom then receives
    // the same reference, so setting text through either one changes subtitleView.
    this.datePickerFrom = this.fromDateLayout = subtitleView;
    // Likewise, datePickerTo and toDateLayout both refer to hintView, so the four alias fields
    // only ever point at subtitleView or hintView.
    this.datePickerTo = this.toDateLayout = hintView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
