/*
 * Binds an EntryWithDetails item into the preview views using two flag bits. setItem stores the
 * item and raises bit 0, while the constructor and invalidateAll raise bit 1. executeBindings
 * takes and clears the flags under the lock, then recomputes every bound value if either bit was
 * set. Date parts go through DateUtils.reformatDate into day, month and year text. The title is
 * hidden when it is missing or blank, the star shows only for starred entries, and the tab strip
 * is hidden for one image or none.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Image;

import java.util.List;

import adapters.TextBindings;
import jp.wasabeef.richeditor.RichEditor;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import app.helpers.DateUtils;

public final class EntryPreviewBindingImpl extends EntryPreviewBinding {

    /**
     * Only views without binding tags are listed here, at slots 8–13. Slots 0–7 are the tagged
     * views that carry expressions, with the NestedScrollView root at 0, for 14 slots in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.separator, 8);
        viewIdMap.put(R.id.feelingIcon, 9);
        viewIdMap.put(R.id.slideContainer, 10);
        viewIdMap.put(R.id.imageSlideViewPager, 11);
        viewIdMap.put(R.id.tag_container, 12);
        viewIdMap.put(R.id.tagList, 13);
    }

    public EntryPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    /**
     * Casts must match the slot numbers: dayText 1, monthText 2, yearText 3, starIcon 4, tabLayout
     * 5, titleText 6, contentEditor 7, and the id-mapped views at 8–13.
     */
    private EntryPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[11]
            , (TextView) bindings[2]
            , (RichEditor) bindings[7]
            , (NestedScrollView) bindings[0]
            , (View) bindings[8]
            , (FrameLayout) bindings[10]
            , (TabLayout) bindings[5]
            , (HorizontalScrollView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[3]
            );
        ImageView feelingIcon = (ImageView) bindings[9];
        // Clears the binding tags that mapBindings used to find slots 0–7.
        this.dayText.setTag(null);
        this.titleText.setTag(null);
        this.starIcon.setTag(null);
        this.monthText.setTag(null);
        this.contentEditor.setTag(null);
        this.scrollView.setTag(null);
        this.tabLayout.setTag(null);
        this.yearText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 alone requests the first full pass even before any item is set, so that pass
            // runs with a null item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The item is stored before bit 0 is raised, so the next pass, which reads mItem after taking
     * the flags, sees it. notifyPropertyChanged(4) reports property id 4 to listeners.
     * requestRebind only schedules the pass, so several setItem calls before it runs produce a
     * single pass.
     */
    @Override
    public final void setItem(EntryWithDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags inside the lock means a setItem call made during the
        // pass sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EntryWithDetails item = mItem;
        // 0x3 covers both the item-changed bit and the initial bit. With neither set, every view
        // write below is skipped.
        long changed = dirtyFlags & 0x3L;
        String title;
        boolean starred;
        String content;
        int titleNull;
        String year;
        String day;
        String month;
        int tabVisibility;
        int starVisibility;
        if (changed != 0L) {
            List<Image> images;
            Entry entry;
            if (item != null) {
                images = item.images;
                entry = item.entry;
            } else {
                entry = null;
                images = null;
            }
            // A null item or a null image list counts as zero images, so the tab strip is hidden
            // and nothing is dereferenced.
            int imageCount = images != null ? images.size() : 0;
            String date;
            if (entry != null) {
                title = entry.title;
                starred = entry.starred;
                date = entry.date;
                content = entry.content;
            } else {
                content = null;
                title = null;
                starred = false;
                date = null;
            }
            if (changed != 0L) {
                dirtyFlags |= starred ? 0x80L : 0x40L;
            }
            int singleImage;
            if (imageCount <= 1) {
                singleImage = 1;
            } else {
                singleImage = 0;
            }
            if (title == null) {
                titleNull = 1;
            } else {
                titleNull = 0;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unstarred entry keeps the star's
            // space in the layout.
            starVisibility = starred ? 0 : 4;
            // The three date texts come from the same date string through separate reformatDate
            // calls, one pattern each. A null entry passes a null date.
            year = DateUtils.reformatDate(date, "yyyy");
            day = DateUtils.reformatDate(date, "dd");
            month = DateUtils.reformatDate(date, "MMM");
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= singleImage != 0 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // Only a non-null title sets 0x100, which the trim step below requires; a null
                // title skips the trim.
                if (titleNull != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The tab indicator is hidden when there is at most one image.
            tabVisibility = singleImage != 0 ? 8 : 0;
        } else {
            // These defaults are never written, because the view writes are guarded by the same
            // 0x3 test.
            content = null;
            tabVisibility = 0;
            title = null;
            starred = false;
            month = null;
            starVisibility = 0;
            year = null;
            day = null;
            titleNull = 0;
        }
        boolean titleEmpty;
        // The title is trimmed before the emptiness check, so a title of only spaces, such as "
        // ", becomes "" and counts as empty.
        if ((dirtyFlags & 0x100L) != 0L) {
            String titleTrim;
            if (title != null) {
                titleTrim = title.trim();
            } else {
                titleTrim = null;
            }
            if (titleTrim != null) {
                titleEmpty = titleTrim.isEmpty();
            } else {
                titleEmpty = false;
            }
        } else {
            titleEmpty = false;
        }
        // A null title is forced to count as empty here, because the trim step left titleEmpty
        // false for it. So null gives GONE, "  " gives GONE and "Trip" gives VISIBLE.
        long titleChanged = dirtyFlags & 0x3L;
        int titleVisibility;
        if (titleChanged != 0L) {
            if (titleNull != 0) {
                titleEmpty = true;
            }
            if (titleChanged != 0L) {
                dirtyFlags |= titleEmpty ? 0x20L : 0x10L;
            }
            // 8 is View.GONE, so a hidden title also gives up its space.
            titleVisibility = titleEmpty ? 8 : 0;
        } else {
            titleVisibility = 0;
        }
        // All views are written in one block, and only when bit 0 or bit 1 was set. Both the
        // star's state and its visibility come from entry.starred.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextBindings.setText(this.dayText, day);
            TextBindings.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            androidx.activity.a0_2.x(this.starIcon, starred);
            this.starIcon.setVisibility(starVisibility);
            TextBindings.setText(this.monthText, month);
            androidx.activity.a0_2.v(this.contentEditor, content);
            this.tabLayout.setVisibility(tabVisibility);
            TextBindings.setText(this.yearText, year);
        }
    }

    /**
     * Reports true from any trigger until the next executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Bit 0: item changed; bit 1: initial binding.
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This replaces all flags with the initial bit. That still causes a full recompute, because
     * executeBindings tests both bits together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only BR.item is handled, and its value is cast to EntryWithDetails, so a value of another
     * type throws ClassCastException. Any other id returns false so the caller knows it was not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.brasario.diary.BR.item == variableId) {
            setItem((EntryWithDetails) variable);
            return true;
        }
        return false;
    }
}
