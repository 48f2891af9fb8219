/*
 * Binds a list of EntryWithDetails to entry rows built from the same layout as EntryAdapter, but
 * with one view type, no ad slots and no selection stroke. h inflates each row, attaches the
 * shared rowClickListener to its root and sends taps in the scroll view through a GestureDetector,
 * so a confirmed single tap clicks the row. g fills the binding, restores the card background when
 * colorDirty is set and shows or hides the image row. It also stores the entry as a tag on both
 * the image row and the row view.
 */
package app.ui.handlers;

import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.DiaryItemScrollBinding;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Image;

import java.util.Collection;

import com.brasario.diary.data.local.vo.EntryWithDetails;

import v1.b2_2;

public final class EntryListAdapter2 extends b2_2<EntryWithDetails, RecyclerView.ViewHolder> {
    /**
     * b reads entry.id directly, so both values and their entry fields must be non-null.
     */
    public static final androidx.recyclerview.widget.n_2.e_2<EntryWithDetails> diffCallback = new androidx.recyclerview.widget.n_2.e_2<EntryWithDetails>() {
        // Contents are never reported as unchanged, so every update rebinds the row
        @Override
        public final boolean a(EntryWithDetails oldItem, EntryWithDetails newItem) {
            return false;
        }

        @Override
        public final boolean b(EntryWithDetails oldEntry, EntryWithDetails newEntry) {
            return zd.k_2.a(oldEntry.entry.id, newEntry.entry.id);
        }
    };
    public final View.OnClickListener clickListener = null;
    /**
     * One instance for all rows, set on each row root once in h rather than on every bind.
     */
    public final ButtonClickListener rowClickListener;

    public static final class ListEntryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Read once in the constructor and written back to the card by g whenever colorDirty is
         * true.
         */
        public final int backgroundColor;
        public final DiaryItemScrollBinding binding;
        /**
         * Starts false. When it is true, the next g call resets the card background to
         * backgroundColor and clears the flag.
         */
        public boolean colorDirty;

        public ListEntryViewHolder(DiaryItemScrollBinding diaryItemScrollBinding) {
            super(diaryItemScrollBinding.getRoot());
            this.binding = diaryItemScrollBinding;
            View view = itemView;
            e0.a_2.b(view.getContext(), R.color.multiselect_item_background);
            this.backgroundColor = e0.a_2.b(view.getContext(), R.color.entry_details_background);
        }
    }

    public EntryListAdapter2() {
        super(diffCallback);
        this.rowClickListener = new ButtonClickListener(0, this);
    }

    @Override
    public final void g(RecyclerView.ViewHolder viewHolder, int i) {
        int visibility;
        LinearLayout linearLayout;
        // The casts are unchecked, so every holder must come from h and every item must be an
        // EntryWithDetails.
        ListEntryViewHolder listEntryViewHolder = (ListEntryViewHolder) viewHolder;
        EntryWithDetails entryWithDetails = (EntryWithDetails) m(i);
        zd.k_2.b(entryWithDetails);
        listEntryViewHolder.binding.setCategory(entryWithDetails);
        listEntryViewHolder.binding.j();
        if (listEntryViewHolder.colorDirty) {
            listEntryViewHolder.binding.cardView.setCardBackgroundColor(listEntryViewHolder.backgroundColor);
            listEntryViewHolder.colorDirty = false;
        }
        Collection<Image> list = entryWithDetails.images;
        if (list == null || list.isEmpty()) {
            listEntryViewHolder.binding.tagContainer.removeAllViews();
            linearLayout = listEntryViewHolder.binding.tagContainer;
            // 8 and 0 are the values of View.GONE and View.VISIBLE.
            visibility = 8;
        } else {
            linearLayout = listEntryViewHolder.binding.tagContainer;
            visibility = 0;
        }
        linearLayout.setVisibility(visibility);
        listEntryViewHolder.binding.tagContainer.setTag(entryWithDetails);
        listEntryViewHolder.itemView.setTag(entryWithDetails);
    }

    @Override
    public final RecyclerView.ViewHolder h(ViewGroup viewGroup, int i) {
        DiaryItemScrollBinding diaryItemScrollBinding = (DiaryItemScrollBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_entry, viewGroup, false);
        // The click listener is set at creation, so it stays with the holder across rebinds.
        diaryItemScrollBinding.getRoot().setOnClickListener(this.rowClickListener);
        // A confirmed single tap in the scroll view is turned into a click on the row root, so
        // scrolled content still opens the row.
        GestureDetector gestureDetector = new GestureDetector(diaryItemScrollBinding.getRoot().getContext(), new RowTapListener(diaryItemScrollBinding));
        diaryItemScrollBinding.scrollView.setOnTouchListener(new GestureTouchListener(gestureDetector));
        return new ListEntryViewHolder(diaryItemScrollBinding);
    }
}
