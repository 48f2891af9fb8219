/*
 * Opens the tag input when any hashtag is clicked; the clicked tag and view are not used, so every
 * tag leads to the same input.
 */
package app.ui.listeners;

import android.view.View;

import com.brasario.diary.ui.entry.EntryDetailsActivity;
import app.ui.callbacks.HashTagClickListener;
import com.brasario.diary.data.local.vo.HashTag;

public final class ItemClickCallback implements HashTagClickListener {
    public final EntryDetailsActivity activity;

    public ItemClickCallback(final EntryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHashTagClick(final HashTag hashTag, final View view) {
        EntryDetailsActivity.IntentFactory companion = EntryDetailsActivity.Companion;
        activity.showTagInput();
    }
}
