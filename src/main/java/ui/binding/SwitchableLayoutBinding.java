/*
 * View binding for two layouts that share three views: occurrenceCount, tagTitle and more, where
 * more is a TextView in one layout and an ImageView in the other. Each constructor fixes variant,
 * which getRoot uses to cast rootGroup back to its layout type. The constructors store the three
 * views twice, under their own names and under titleView, subtitleView and iconView. bind only
 * builds variant 1 and fails with a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import m2.a_2;

import com.google.android.gms.internal.ads.le_2;
import com.brasario.diary.R;

/**
 * View binding shared by two layouts: one with a RelativeLayout root (variant 0) and one with a
 * ConstraintLayout root (variant 1).
 */
public final class SwitchableLayoutBinding implements a_2 {
  public final ViewGroup rootGroup;

  public final View more;

  public final TextView occurrenceCount;

  public final TextView tagTitle;

  public final int variant;

  /** The same views under the names the image source dialog reads. */
  public final TextView titleView;
  public final TextView subtitleView;
  public final View iconView;

  @Override
  public final View getRoot() {
    // The cast matches the constructor used: variant 0 always holds a RelativeLayout and variant 1
    // a ConstraintLayout.
    switch (this.variant) {
      case 0: {
        return (RelativeLayout) this.rootGroup;
      }
      default: {
        return (ConstraintLayout) this.rootGroup;
      }
    }
  }

  /**
   * Takes title, subtitle, icon, unlike the other constructor; the icon here is a TextView, so
   * more is typed View.
   */
  public SwitchableLayoutBinding(final RelativeLayout rootView,
      final TextView occurrenceCount, final TextView tagTitle,
      final TextView more) {
    this.variant = 0x0;
    this.rootGroup = rootView;
    this.more = more;
    this.occurrenceCount = occurrenceCount;
    this.tagTitle = tagTitle;
    this.titleView = occurrenceCount;
    this.subtitleView = tagTitle;
    this.iconView = more;
  }

  public SwitchableLayoutBinding(final ConstraintLayout rootView,
      final ImageView more, final TextView occurrenceCount,
      final TextView tagTitle) {
    this.variant = 0x1;
    this.rootGroup = rootView;
    this.more = more;
    this.occurrenceCount = occurrenceCount;
    this.tagTitle = tagTitle;
    this.titleView = occurrenceCount;
    this.subtitleView = tagTitle;
    this.iconView = more;
  }

  public static SwitchableLayoutBinding bind(View rootView) {
    int id;
    // Each step records the id before looking it up, so breaking out keeps the id that failed; for
    // example, a missing tagTitle gives a message naming R.id.tagTitle.
    missingId: {
      id = R.id.more;
      ImageView more = le_2.e(rootView, id);
      if (more == null) {
        break missingId;
      }
      id = R.id.occurrenceCount;
      TextView occurrenceCount = le_2.e(rootView, id);
      if (occurrenceCount == null) {
        break missingId;
      }
      id = R.id.tagTitle;
      TextView tagTitle = le_2.e(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; a RelativeLayout root throws ClassCastException here,
      // since bind never builds variant 0.
      return new SwitchableLayoutBinding((ConstraintLayout) rootView, more, occurrenceCount, tagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
