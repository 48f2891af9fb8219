package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Same shape as ImagePairBinding, but both the root and secondImage are ShapeableImageViews.
 * getRoot returns root.
 */
public final class ShapePairBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView root;

  @NonNull
  public final ShapeableImageView secondImage;

  public ShapePairBinding(@NonNull ShapeableImageView root,
      @NonNull ShapeableImageView secondImage) {
    this.root = root;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
