package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasario.diary.ui.fragments.EntriesFragment;

import app.ui.handlers.EntryAdapter;
import app.ui.handlers.ViewHolderKeyProvider;

import selection.TouchItemLookup;

/**
 * Maps a touch event to the entry row under it, for item selection.
 */
public final class EntryTouchResolver extends TouchItemLookup<String>
{

    public final EntriesFragment fragment;

    public EntryTouchResolver(EntriesFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Returns null when the touch hits no view or hits a holder that is not an entry. Only
     * EntryViewHolder rows are selectable.
     */
    @Override
    public ViewHolderKeyProvider resolve(MotionEvent motionEvent)
    {
        // Find the view under the event coordinates
        View view = fragment.getBinding().entries.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (view != null)
        {
            // If a view is found, get the view holder associated with it
            RecyclerView.ViewHolder viewHolder = fragment.getBinding().entries.getChildViewHolder(view);
            // If it is an entry view holder, create a ViewHolderKeyProvider instance
            if (viewHolder instanceof EntryAdapter.EntryViewHolder)
            {
                EntryAdapter.EntryViewHolder entryViewHolder = (EntryAdapter.EntryViewHolder) viewHolder;
                return new ViewHolderKeyProvider(entryViewHolder);
            }
        }
        // If no entry view holder is found, return null
        return null;
    }
}
