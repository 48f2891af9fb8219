/*
 * Builds the context menu for one tag row, which holds a single "Delete" entry.
 */
package ui.listeners;

import android.view.ContextMenu;
import android.view.View;

import com.brasario.diary.ui.fragments.HashTagsFragment;

public final class TagContextMenuListener implements View.OnCreateContextMenuListener
{
    public final HashTagsFragment.TagAdapter adapter;
    public final HashTagsFragment.TagAdapter.TagViewHolder holder;

    public TagContextMenuListener(HashTagsFragment.TagAdapter adapter, HashTagsFragment.TagAdapter.TagViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo)
    {
        // Each time the menu is built, the entry gets a new DeleteTagMenuItemListener with the
        // same adapter and holder, so the delete acts on that row's position at click time.
        contextMenu.add("Delete").setOnMenuItemClickListener(new DeleteTagMenuItemListener(adapter, holder));

    }
}
