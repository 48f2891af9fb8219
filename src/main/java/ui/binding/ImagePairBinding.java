package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root and secondImage are both ImageViews, and the constructor does not require them to
 * differ. getRoot returns rootView.
 */
public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView secondImage;

  public ImagePairBinding(@NonNull ImageView rootView, @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePairBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ImageView secondImage = (ImageView) rootView;
    return new ImagePairBinding(secondImage, secondImage);
  }
}
