/*
 * Inflates a full-image item layout and binds its one required view. inflate builds the layout
 * under parent, checks the image ID through le_2.e, and wraps the ConstraintLayout root and the
 * ZoomableImageView in a binding. A null lookup ends in a NullPointerException naming the missing
 * ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.le_2;
import com.brasario.diary.R;
import com.brasario.diary.ui.customviews.ZoomableImageView;

public final class FullImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ZoomableImageView image;

  public FullImageItemBinding(@NonNull ConstraintLayout root, @NonNull ZoomableImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FullImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters and the caller decides where
    // the view is added.
    View root = inflater.inflate(R.layout.item_full_image, parent, false);
    int id;
    missingId: {
      ZoomableImageView image = (ZoomableImageView) le_2.e(root, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      return new FullImageItemBinding((ConstraintLayout) root, image);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
