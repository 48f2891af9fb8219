/*
 * Binds a paged list of EntryPagingSources values to RecyclerView rows of two kinds, entry rows
 * and ad slots. h inflates the layout for a view type and e chooses that type, so g binds only
 * when the holder kind and the item kind agree. Entry rows show the entry and draw a card stroke
 * when selection holds the entry's id. They also carry the entry as tags on their views. Every
 * entry row shares one rowClickListener. EntryKeyProvider is built with this adapter to turn
 * positions into entry ids and entry ids back into positions.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AdManager;
import app.helpers.DateUtils;

import ui.binding.BaseBinding;
import ui.binding.DiaryItemScrollBinding;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Image;

import java.util.Collection;

import com.brasario.diary.data.local.vo.EntryWithDetails;

import paging.EntryPagingSources;

import util.ValueNotifier;

import v1.b2_2;

import z1.n0_2;

public final class EntryAdapter extends b2_2<EntryPagingSources, RecyclerView.ViewHolder> {
    public static final androidx.recyclerview.widget.n_2.e_2<EntryPagingSources> diffCallback = new androidx.recyclerview.widget.n_2.e_2<EntryPagingSources>() {
        // Contents are never reported as unchanged, so every update rebinds the row
        @Override
        public final boolean a(EntryPagingSources oldItem, EntryPagingSources newItem) {
            return false;
        }

        // Only two EntryPagingItem values can pass, and only when zd.k_2.a accepts their entry
        // ids, so any pair that involves an EmptyPagingResult returns false.
        @Override
        public final boolean b(EntryPagingSources oldEntry, EntryPagingSources newEntry) {
            return oldEntry instanceof EntryPagingSources.EntryPagingItem && newEntry instanceof EntryPagingSources.EntryPagingItem
                    && zd.k_2.a(((EntryPagingSources.EntryPagingItem) oldEntry).details.entry.id, ((EntryPagingSources.EntryPagingItem) newEntry).details.entry.id);
        }
    };
    /**
     * May be null, and while it is null no row is drawn as selected. g passes each entry id to its
     * g method to decide whether to stroke the card.
     */
    public n0_2<String> selection;
    /**
     * Built with this adapter so it can read entries by position and search the loaded pages for
     * an entry id.
     */
    public final EntryKeyProvider keyProvider = new EntryKeyProvider(this);
    /**
     * One instance for all entry rows, attached to each row root every time the row is bound.
     */
    public final ActionClickListener rowClickListener;

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final BaseBinding binding;

        public AdViewHolder(BaseBinding baseBinding) {
            super(baseBinding.getRoot());
            this.binding = baseBinding;
        }
    }

    public static final class EntryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Stroke state last drawn on this holder, so g changes the card stroke width only when
         * selection has flipped.
         */
        public boolean selected;
        public final DiaryItemScrollBinding binding;

        public EntryViewHolder(DiaryItemScrollBinding diaryItemScrollBinding) {
            super(diaryItemScrollBinding.getRoot());
            this.binding = diaryItemScrollBinding;
            View view = itemView;
            e0.a_2.b(view.getContext(), R.color.multiselect_item_background);
            e0.a_2.b(view.getContext(), R.color.entry_details_background);
        }
    }

    public EntryAdapter() {
        super(diffCallback);
        this.rowClickListener = new ActionClickListener(0, this);
    }

    /**
     * 2 marks an ad slot for EmptyPagingResult and 1 an entry row for any other value. h picks its
     * layout from these same numbers, so the two methods must change together.
     */
    @Override
    public final int e(int i) {
        return m(i) instanceof EntryPagingSources.EmptyPagingResult ? 2 : 1;
    }

    @Override
    public final void g(RecyclerView.ViewHolder viewHolder, int i) {
        // When the holder and the item don't match, for example an entry holder given an
        // EmptyPagingResult, neither branch runs and the holder is left as it was.
        EntryPagingSources item = m(i);
        if (viewHolder instanceof EntryViewHolder && item instanceof EntryPagingSources.EntryPagingItem) {
            EntryWithDetails details = ((EntryPagingSources.EntryPagingItem) item).details;
            EntryViewHolder entryViewHolder = (EntryViewHolder) viewHolder;
            DiaryItemScrollBinding binding = entryViewHolder.binding;
            binding.setCategory(details);
            // The year is only shown for entries outside the current year
            View year = binding.year;
            year.setVisibility(!DateUtils.isCurrentYear(details.entry.date) ? View.VISIBLE : View.GONE);
            binding.j();
            // With selection null this is false, so a reused holder that was drawn selected falls
            // back to a stroke width of 0.
            boolean selected = this.selection != null && this.selection.g(details.entry.id);
            // Holders are reused across positions and keep their last stroke, so the width is
            // written only when the state differs.
            if (entryViewHolder.selected != selected) {
                int strokeWidth;
                if (selected) {
                    Resources resources = entryViewHolder.itemView.getResources();
                    // A 2 dp stroke, converted by ValueNotifier.dpToPx using the row's resources.
                    strokeWidth = ValueNotifier.dpToPx(resources, 2.0F);
                } else {
                    strokeWidth = 0;
                }
                binding.cardView.setStrokeWidth(strokeWidth);
                entryViewHolder.selected = selected;
            }
            Collection<Image> images = details.images;
            LinearLayout imageRow = binding.tagContainer;
            // With no images, child views left from an earlier binding are removed and the
            // container is hidden. With images, it is only made visible and its children stay as
            // they are.
            if (images == null || images.isEmpty()) {
                imageRow.removeAllViews();
                imageRow.setVisibility(View.GONE);
            } else {
                imageRow.setVisibility(View.VISIBLE);
            }
            binding.getRoot().setOnClickListener(this.rowClickListener);
            // Both the image row and the row view carry the entry as a tag, so code that holds
            // either view can reach the entry that was touched.
            imageRow.setTag(details);
            viewHolder.itemView.setTag(details);
        } else if (viewHolder instanceof AdViewHolder && item instanceof EntryPagingSources.EmptyPagingResult) {
            ViewDataBinding binding = ((AdViewHolder) viewHolder).binding;
            View view = binding.getRoot();
            // Runs only while the slot is visible, so a recycled holder that is already collapsed
            // is skipped.
            if (view.getVisibility() == View.VISIBLE) {
                // Collapse the ad slot so it takes no space in the list
                View root = binding.getRoot();
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
                root.setLayoutParams(layoutParams);
                root.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder h(ViewGroup viewGroup, int i) {
        // View type 2 from e gets the small ad layout, and every other type gets an entry row.
        if (i == 2) {
            BaseBinding baseBinding = (BaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_small_ad, viewGroup, false);
            AdViewHolder adViewHolder = new AdViewHolder(baseBinding);
            boolean adsFlag = AdManager.adsFlag;
            return adViewHolder;
        }
        DiaryItemScrollBinding diaryItemScrollBinding = (DiaryItemScrollBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_entry, viewGroup, false);
        Context context = diaryItemScrollBinding.getRoot().getContext();
        // A confirmed single tap inside the row's scroll view calls performClick on the row root,
        // so tapping the scrollable content still reaches the row's click listener.
        GestureDetector gestureDetector = new GestureDetector(context, new EntryTapListener(diaryItemScrollBinding));
        diaryItemScrollBinding.scrollView.setOnTouchListener(new DetectorTouchListener(gestureDetector));
        return new EntryViewHolder(diaryItemScrollBinding);
    }
}
