/*
 * Binds a layout holding a list, a toolbar, an entry card, buttons and one text input layout. bind
 * checks seven IDs through le_2.e in a fixed order and builds the binding only when each result is
 * non-null; otherwise it throws a NullPointerException naming the first missing ID. The
 * constructor stores the one TextInputLayout under three field names, so categoryNameTil,
 * tagInputLayout and inputLayout all refer to the same view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.gms.internal.ads.le_2;
import com.brasario.diary.R;

public final class ListSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout categoryNameTil;

  /** categoryNameTil under the name the hash-tag save click reads. */
  public final TextInputLayout tagInputLayout;

  /** categoryNameTil under the name the close click reads. */
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialCardView newTagEntryLayout;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * There is only one TextInputLayout parameter, and it fills three fields.
   */
  public ListSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout categoryNameTil, @NonNull ImageView closeButton,
      @NonNull MaterialCardView newTagEntryLayout, @NonNull LinearLayout noDataView,
      @NonNull MaterialButton saveButton, @NonNull RecyclerView tagList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.categoryNameTil = categoryNameTil;
    this.tagInputLayout = categoryNameTil;
    this.inputLayout = categoryNameTil;
    this.closeButton = closeButton;
    this.newTagEntryLayout = newTagEntryLayout;
    this.noDataView = noDataView;
    this.saveButton = saveButton;
    this.tagList = tagList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a ConstraintLayout, and that cast happens only after all seven lookups
   * have succeeded.
   */
  public static ListSearchBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break carries the failing ID down to the message.
      id = R.id.categoryNameTil;
      TextInputLayout categoryNameTil = le_2.e(rootView, id);
      if (categoryNameTil == null) {
        break missingId;
      }
      id = R.id.closeButton;
      ImageView closeButton = le_2.e(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.newTagEntryLayout;
      MaterialCardView newTagEntryLayout = le_2.e(rootView, id);
      if (newTagEntryLayout == null) {
        break missingId;
      }
      id = R.id.noDataView;
      LinearLayout noDataView = le_2.e(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      id = R.id.saveButton;
      MaterialButton saveButton = le_2.e(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.tagList;
      RecyclerView tagList = le_2.e(rootView, id);
      if (tagList == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = le_2.e(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Argument order follows the constructor: input layout, close button, card, noDataView, save
      // button, list, toolbar.
      return new ListSearchBinding((ConstraintLayout) rootView, categoryNameTil, closeButton, newTagEntryLayout, noDataView, saveButton, tagList, toolbar);
    }
    // Example: if tagList is missing, the first five lookups have passed and id equals
    // R.id.tagList, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
