/*
 * Handles a dialog button press in one of two ways, picked by kind. Kind 0 treats target as a
 * BaseActivity, finishes it and starts MainActivity. Any other kind treats target as an
 * ImageViewerFragment: it deletes the image on the pager's current page, then pops the navigation
 * back stack if the view model's image list is empty.
 */
package app.di;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.a0_2;
import androidx.activity.z_2;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.actionbar.BaseActivity;
import com.brasario.diary.MainActivity;
import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.ui.gallery.ImageViewerFragment;
import com.brasario.diary.viewmodels.ImageViewerViewModel;

import java.util.ArrayList;

import model.GalleryItem;
import vc.ImageDeleteTask;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 is special, so every other value takes the image-viewer branch and needs target to be
     * an ImageViewerFragment, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) this.target;
                activity.finish();
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            }
            default: {
                ImageViewerFragment imageViewerFragment = (ImageViewerFragment) this.target;
                ImageViewerViewModel viewModel = imageViewerFragment.getImageViewModel();
                // Deletes the image on the current page (a gallery item) through the view model's delete task
                Object item = imageViewerFragment.getAdapter().peek(imageViewerFragment.binding.pager.getCurrentItem());
                // Pages holding other GalleryItem types are not deleted, but the empty-list check
                // below still runs.
                if (item instanceof GalleryItem.ImageItem) {
                    a0_2.z(z_2.g(viewModel), null, 0, new ImageDeleteTask(viewModel, ((GalleryItem.ImageItem) item).image, null), 3);
                }
                ArrayList<Image> images = viewModel.images;
                // Leave the viewer once no images are left
                if (images != null && images.isEmpty()) {
                    NavHostFragment.findNavController(imageViewerFragment).popBackStack();
                    break;
                }
                break;
            }

        }
    }
}
