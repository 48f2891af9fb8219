package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Same shape as ImagePairBinding, but both the root and firstImage are ShapeableImageViews.
 * getRoot returns rootView.
 */
public final class ShapePairBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView firstImage;

  public ShapePairBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView firstImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
