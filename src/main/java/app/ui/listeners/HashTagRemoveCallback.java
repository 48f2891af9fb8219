/*
 * Removes a tapped tag chip from the entry: the removal is started on the IO dispatcher through
 * RemoveHashTagAction, the tag is dropped from the in-memory tag list, an analytics event is
 * logged, and a runnable built from the activity is posted to the tag list view.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.f2_2;

import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import fendevex.RemoveHashTagAction;
import app.coroutines.AppDispatchers;
import com.brasario.diary.data.local.vo.HashTag;
import app.ui.adapters.TagChipAdapter.TagClickListener;
import ui.binding.FragmentEntryDetailsBinding;

public final class HashTagRemoveCallback implements TagClickListener {
    public final EntryDetailsActivity activity;

    public HashTagRemoveCallback(final EntryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTagClick(final HashTag tag, final View view) {
        final EntryDetailsActivity activity = this.activity;

        final EntryDetailsViewModel viewModel = activity.getViewModel();
        androidx.activity.a0_2.z(androidx.activity.z_2.g(viewModel), AppDispatchers.IO, 0,
                new RemoveHashTagAction(viewModel, tag, null), 2);
        // The tag leaves the in-memory list right away, so later reads of hashTags no longer see
        // it even while the background work is still running.
        viewModel.entryDetails.hashTags.remove(tag);

        viewModel.analytics.tracker.log(null, "hashtag_remove");

        final FragmentEntryDetailsBinding binding = activity.getBinding();

        // Posting queues the runnable on the tag list's message queue, so it runs after this click
        // handler has returned.
        final f2_2 runnable = new f2_2(3, activity);
        binding.tagList.post(runnable);
    }
}
