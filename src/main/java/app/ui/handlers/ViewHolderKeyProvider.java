/*
 * Reports the adapter position and entry id of one EntryAdapter.EntryViewHolder. a returns -1 when
 * the holder is unbound, its view has no RecyclerView parent, that list has no adapter, or the
 * holder is bound by a different adapter. b reads the id from the entry last set on the holder's
 * binding, or null when there is none.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.brasario.diary.data.local.vo.EntryWithDetails;

import z1.t_2;

public final class ViewHolderKeyProvider extends t_2.a_2<String> {
    public final EntryAdapter.EntryViewHolder holder;

    @Override
    public final int a() {
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter boundAdapter = viewHolder.getBindingAdapter();
        int i = -1;
        if (boundAdapter == null) {
            return -1;
        }
        // The item view's parent is cast to RecyclerView, so the holder's view must sit directly
        // inside a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.getParent();
        if (recyclerView == null) {
            return -1;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return -1;
        }
        int position = recyclerView.getChildAdapterPosition(viewHolder.itemView);
        // The position only counts while the holder is bound by the list's own adapter
        if (!(position == -1 || viewHolder.getBindingAdapter() != adapter)) {
            i = position;
        }
        return i;
    }

    @Override
    public final String b() {
        EntryWithDetails details = this.holder.binding.category;
        if (details == null || details.entry == null) {
            return null;
        }
        return details.entry.id;
    }

    public ViewHolderKeyProvider(EntryAdapter.EntryViewHolder entryViewHolder) {
        this.holder = entryViewHolder;
    }
}
