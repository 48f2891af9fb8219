/*
 * Observes the entry's image list and mirrors it on the details screen. It gives the list to the
 * activity's ImageSlideAdapter and optionally jumps to the last image. It then updates the
 * position label and the visibility of the position card, tab layout and image container.
 */
package app.ui.listeners;

import android.view.View;
import androidx.lifecycle.Observer;

import app.ui.adapters.ImageSlideAdapter;
import ui.binding.FragmentEntryDetailsBinding;
import com.brasario.diary.ui.entry.EntryDetailsActivity;

import java.util.List;

public final class ImagesObserver implements Observer {
    public final EntryDetailsActivity activity;

    public ImagesObserver(EntryDetailsActivity entryDetailsActivity) {
        this.activity = entryDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        EntryDetailsActivity.Companion companion = EntryDetailsActivity.Companion;
        EntryDetailsActivity entryDetailsActivity = this.activity;
        ImageSlideAdapter imageSlideAdapter = entryDetailsActivity.imageSlideAdapter;
        imageSlideAdapter.images = list;
        imageSlideAdapter.notifyDataSetChanged();
        // scrollToLastImage is a one-shot flag: after the jump to index size - 1 it is cleared, so
        // later list changes keep the current page.
        if (entryDetailsActivity.scrollToLastImage) {
            entryDetailsActivity.getBinding().imagePager.setCurrentItem(list.size() - 1);
            entryDetailsActivity.scrollToLastImage = false;
        }
        FragmentEntryDetailsBinding binding = entryDetailsActivity.getBinding();
        StringBuilder sb2 = new StringBuilder();
        // The label is built after the jump, so it reflects the new page; e.g. three images with
        // the flag set give "3/3".
        sb2.append(entryDetailsActivity.getBinding().imagePager.getCurrentItem() + 1);
        sb2.append('/');
        ImageSlideAdapter imageSlideAdapter2 = entryDetailsActivity.imageSlideAdapter;
        sb2.append(imageSlideAdapter2.getCount());
        binding.imagePosText.setText(sb2.toString());
        // The position card shows only with two or more images.
        entryDetailsActivity.getBinding().imagePosCard.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        // The tab layout is hidden on every change.
        entryDetailsActivity.getBinding().tabLayout.setVisibility(View.GONE);
        if (list.isEmpty()) {
            entryDetailsActivity.getBinding().imageContainer.setVisibility(View.GONE);
        } else {
            entryDetailsActivity.getBinding().imageContainer.setVisibility(View.VISIBLE);
        }
    }
}
