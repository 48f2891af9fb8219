package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.brasario.diary.data.local.vo.EntryWithDetails;

import z1.t_2;

/**
 * Supplies the selection position and key for one entry holder. Absence is reported as -1 or null
 * rather than thrown.
 */
public final class ViewHolderKeyProvider extends t_2.a_2<String> {
    public final EntryAdapter.EntryViewHolder holder;

    @Override
    public final int a() {
        RecyclerView.c0 viewHolder = this.holder;
        RecyclerView.e_2 boundAdapter = viewHolder.s;
        int i = -1;
        // The result is -1 whenever the holder has no adapter, is detached, or the list has no
        // adapter.
        if (boundAdapter == null) {
            return -1;
        }
        RecyclerView recyclerView = viewHolder.r;
        if (recyclerView == null) {
            return -1;
        }
        RecyclerView.e_2 adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return -1;
        }
        int position = viewHolder.r.I(viewHolder);
        // The position only counts while the holder is bound by the list's own adapter
        if (!(position == -1 || viewHolder.s != adapter)) {
            i = position;
        }
        return i;
    }

    @Override
    public final String b() {
        EntryWithDetails details = this.holder.binding.category;
        // A holder whose binding has no entry has no key.
        if (details == null || details.entry == null) {
            return null;
        }
        return details.entry.id;
    }

    public ViewHolderKeyProvider(EntryAdapter.EntryViewHolder entryViewHolder) {
        this.holder = entryViewHolder;
    }
}
