/*
 * Handles the context menu's delete item for one tag row. It looks up the record at the holder's
 * current adapter position through owner.m and passes it to the adapter's onMoreClick callback.
 */
package ui.listeners;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.brasario.diary.ui.fragments.HashTagsFragment;

import com.brasario.diary.data.local.vo.HashTagRecord;
import callbacks.ItemCallback;

public final class DeleteTagMenuItemListener implements MenuItem.OnMenuItemClickListener
{
    public final HashTagsFragment.TagAdapter owner;
    public final HashTagsFragment.TagAdapter.TagViewHolder holder;

    public DeleteTagMenuItemListener(HashTagsFragment.TagAdapter owner, HashTagsFragment.TagAdapter.TagViewHolder holder)
    {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        RecyclerView.ViewHolder viewHolder = holder;
        // Position of the holder, or -1 when it is not attached
        HashTagRecord item = (HashTagRecord) owner.m(viewHolder.getAbsoluteAdapterPosition());
        // If no record comes back or no callback is set, nothing happens.
        if (item != null)
        {
            ItemCallback<HashTagRecord> onMoreClick = owner.onMoreClick;
            if (onMoreClick != null)
            {
                onMoreClick.onItem(item);
            }
        }
        // Returning true marks the click as handled in every case, including when nothing was
        // done.
        return true;
    }
}
