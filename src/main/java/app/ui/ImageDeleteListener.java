/*
 * Dialog button handler that deletes the image on the pager's current page. It sets result -1
 * (Activity.RESULT_OK) and gets a CoroutineScope from the view model through z_2.g. It passes that
 * scope and an ImageDeleteTask for the image to a0_2.z, then removes the image from the view
 * model's list. Finally it logs an "image_delete" Firebase Analytics event, refreshes the pager,
 * shows a toast, and finishes the activity when no images remain.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.activity.a0_2;
import androidx.activity.z_2;
import androidx.viewpager.widget.ViewPager;

import ui.binding.PagerBinding;

import checks.NullChecks;

import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.ui.ImageViewerActivity;
import com.brasario.diary.viewmodels.ImageViewerViewModel;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

import vc.ImageDeleteTask;

public final class ImageDeleteListener implements DialogInterface.OnClickListener {
    public final ImageViewerActivity activity;

    public ImageDeleteListener(ImageViewerActivity imageViewerActivity) {
        this.activity = imageViewerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ImageViewerActivity imageViewerActivity = this.activity;
        imageViewerActivity.setResult(-1);
        ImageViewerViewModel viewModel = imageViewerActivity.getViewModel();
        ArrayList<Image> images = imageViewerActivity.getViewModel().images;
        Image currentItem;
        if (images != null) {
            PagerBinding pagerBinding = imageViewerActivity.binding;
            if (pagerBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // The pager's current index selects the image, so the list order must match the page
            // order.
            currentItem = images.get(((ViewPager) pagerBinding.pager).getCurrentItem());
        } else {
            currentItem = null;
        }
        NullChecks.checkNotNull(currentItem);
        CoroutineScope scope = z_2.g(viewModel);
        a0_2.z(scope, null, 0, new ImageDeleteTask(viewModel, currentItem, null), 3);
        ArrayList<Image> arrayList = viewModel.images;
        if (arrayList != null) {
            // ArrayList.remove(Object) drops the first element equal to currentItem.
            arrayList.remove(currentItem);
        }
        viewModel.analytics.firebaseAnalytics.logEvent("image_delete", null);
        PagerBinding pagerBinding = imageViewerActivity.binding;
        if (pagerBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        PagerAdapter adapter = ((ViewPager) pagerBinding.pager).getAdapter();
        if (adapter != null) {
            // Notifying the adapter makes the pager redraw without the removed image.
            adapter.notifyDataSetChanged();
        }
        Toast.makeText(imageViewerActivity, "Image deleted.", Toast.LENGTH_SHORT).show();
        ArrayList<Image> arrayList2 = imageViewerActivity.getViewModel().images;
        // Once the last image is gone the viewer closes, since no page is left to show.
        if (arrayList2 != null && arrayList2.isEmpty()) {
            imageViewerActivity.finish();
        }
    }
}
