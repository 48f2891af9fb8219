/*
 * Deletes the image the pager currently shows. It looks the image up by pager position in the view
 * model's entry details and hands a DeleteImageAction for it to a0_2.z. It then drops the image
 * from the in-memory list, logs the event, refreshes the pager and shows a toast.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import fendevex.DeleteImageAction;
import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

public final class DeleteImageListener implements DialogInterface.OnClickListener {
    public final EntryDetailsActivity activity;

    public DeleteImageListener(EntryDetailsActivity entryDetailsActivity) {
        this.activity = entryDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EntryDetailsActivity.Companion companion = EntryDetailsActivity.Companion;
        EntryDetailsActivity entryDetailsActivity = this.activity;
        int currentItem = entryDetailsActivity.getBinding().imagePager.getCurrentItem();
        EntryDetailsViewModel viewModel = entryDetailsActivity.getViewModel();
        // The pager position must index into entryDetails.images, so with no images this get
        // throws. The image is fetched before removal so the same object goes both to the action
        // and to remove.
        Image image = entryDetailsActivity.getViewModel().entryDetails.images.get(currentItem);
        androidx.activity.a0_2.z(androidx.activity.z_2.g(viewModel), null, 0, new DeleteImageAction(viewModel, image, null), 3);
        viewModel.entryDetails.images.remove(image);
        viewModel.analytics.tracker.log(null, "image_delete");
        PagerAdapter adapter = entryDetailsActivity.getBinding().imagePager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Toast.makeText(entryDetailsActivity, "Image deleted.", Toast.LENGTH_SHORT).show();
    }
}
