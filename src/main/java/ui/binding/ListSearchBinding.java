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

/**
 * Groups the views of one layout behind final fields that are set once. The constructor stores
 * what it is given and does not check for null.
 */
public final class ListSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every parameter here has a distinct type, so the compiler rejects an argument given in the
   * wrong order.
   */
  public ListSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout inputLayout, @NonNull ImageView previewImage,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout container,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView itemList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.previewImage = previewImage;
    this.cardView = cardView;
    this.container = container;
    this.actionButton = actionButton;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
