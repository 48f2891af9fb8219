/*
 * Shows the entry held by EntryViewerViewModel.entryLive. Each pass registers an observer on that
 * LiveData as local field 0, reads its current EntryWithDetails, and writes the date parts, title
 * and star state into the views. Three flag bits drive this: bit 0 comes from onFieldChange when
 * the LiveData emits, bit 1 from setViewModel, and bit 2 from the constructor and invalidateAll.
 * Any of them causes a full recompute. The title is hidden when null or blank, and the star shows
 * only for starred entries.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.brasario.diary.R;
import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel;

import adapters.TextBindings;
import jp.wasabeef.richeditor.RichEditor;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import app.helpers.DateUtils;

public final class EntryViewerBindingImpl extends EntryViewerBinding {

    /**
     * Slots 7–23 are views located by id. Slots 0–6 are the tagged views that carry expressions,
     * with the ConstraintLayout root at 0, for 24 slots in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appbar, 7);
        viewIdMap.put(R.id.toolbar, 8);
        viewIdMap.put(R.id.editIcon, 9);
        viewIdMap.put(R.id.scroll_view, 10);
        viewIdMap.put(R.id.separator, 11);
        viewIdMap.put(R.id.feelingIcon, 12);
        viewIdMap.put(R.id.slideContainer, 13);
        viewIdMap.put(R.id.imageSlideViewPager, 14);
        viewIdMap.put(R.id.imagePosCard, 15);
        viewIdMap.put(R.id.imagePos, 16);
        viewIdMap.put(R.id.tabLayout, 17);
        viewIdMap.put(R.id.tag_container, 18);
        viewIdMap.put(R.id.tagList, 19);
        viewIdMap.put(R.id.richEditor, 20);
        viewIdMap.put(R.id.bottomBtns, 21);
        viewIdMap.put(R.id.previous, 22);
        viewIdMap.put(R.id.next, 23);
    }

    public EntryViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }
    /**
     * Casts must match the slots: starIcon 1, dayText 2, monthText 3, yearText 4, weekdayText 5,
     * titleText 6, and the id-mapped views at 7–23.
     */
    private EntryViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (TextView) bindings[16]
            , (MaterialCardView) bindings[15]
            , (ViewPager) bindings[14]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[23]
            , (MaterialButton) bindings[22]
            , (RichEditor) bindings[20]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[10]
            , (View) bindings[11]
            , (FrameLayout) bindings[13]
            , (TabLayout) bindings[17]
            , (HorizontalScrollView) bindings[18]
            , (RecyclerView) bindings[19]
            , (MaterialToolbar) bindings[8]
            , (TextView) bindings[4]
            );
        AppBarLayout appBar = (AppBarLayout) bindings[7];
        LinearLayout bottomButtons = (LinearLayout) bindings[21];
        // Clears the binding tags on slots 0–6 once mapBindings has used them.
        this.dayText.setTag(null);
        this.weekdayText.setTag(null);
        this.titleText.setTag(null);
        this.starIcon.setTag(null);
        this.monthText.setTag(null);
        this.rootLayout.setTag(null);
        this.yearText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 requests the first pass, which makes the first updateLiveDataRegistration
            // call. Until that pass runs, no observer is attached to entryLive.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The runtime calls this when the registered LiveData changes, and reports LiveData changes
     * with fieldId 0. So an emission sets bit 0 and returns true, which makes the runtime schedule
     * a rebind. Any other local field id is ignored.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData ViewModelEntryLive = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Bit 1 makes the next pass read entryLive from the new view model and move the observer to
     * it. A null view model makes that pass remove the observer and bind empty values.
     * notifyPropertyChanged(3) reports property id 3 to listeners.
     */
    @Override
    public final void setViewModel(EntryViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags inside the lock means a trigger that arrives during
        // the pass sets bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EntryViewerViewModel viewModel = mViewModel;
        // 0x7 covers all three trigger bits.
        long changed = dirtyFlags & 0x7L;
        String title;
        boolean starred;
        int titleNull;
        String weekday;
        String day;
        String year;
        String month;
        int starVisibility;
        if (changed != 0L) {
            LiveData viewModelEntryLive;
            if (viewModel != null) {
                viewModelEntryLive = viewModel.entryLive;
            } else {
                viewModelEntryLive = null;
            }
            // Registering on every pass follows entryLive when the view model or its LiveData
            // changes. A null LiveData removes the previous observer. The observer only receives
            // updates once a lifecycle owner has been set on this binding.
            updateLiveDataRegistration(0, viewModelEntryLive);
            EntryWithDetails viewModelEntryLiveGetValue;
            if (viewModelEntryLive != null) {
                // getValue returns the current value at once. Before the first emission the entry
                // is null, and every bound value falls back to null or false.
                viewModelEntryLiveGetValue = (EntryWithDetails) viewModelEntryLive.getValue();
            } else {
                viewModelEntryLiveGetValue = null;
            }
            Entry entry;
            if (viewModelEntryLiveGetValue != null) {
                entry = viewModelEntryLiveGetValue.entry;
            } else {
                entry = null;
            }
            String date;
            if (entry != null) {
                title = entry.title;
                starred = entry.starred;
                date = entry.date;
            } else {
                date = null;
                title = null;
                starred = false;
            }
            if (changed != 0L) {
                dirtyFlags |= starred ? 0x100L : 0x80L;
            }
            if (title == null) {
                titleNull = 1;
            } else {
                titleNull = 0;
            }
            // View.VISIBLE (0) for a starred entry, otherwise View.INVISIBLE (4), which keeps the
            // star's space.
            if (starred) {
                starVisibility = 0;
            } else {
                starVisibility = 4;
            }
            // Four reformatDate calls on the same date string give the weekday, day, year and
            // month texts.
            weekday = DateUtils.reformatDate(date, "EEEE");
            day = DateUtils.reformatDate(date, "dd");
            year = DateUtils.reformatDate(date, "yyyy");
            month = DateUtils.reformatDate(date, "MMM");
            if ((dirtyFlags & 0x7L) != 0L) {
                // 0x20 marks a non-null title for the trim step below, and 0x40 marks a null one.
                if (titleNull != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            // These defaults are never written, because the view writes below are guarded by the
            // same 0x7 test.
            month = null;
            title = null;
            starred = false;
            weekday = null;
            day = null;
            year = null;
            titleNull = 0;
            starVisibility = 0;
        }
        boolean titleTrimIsEmpty;
        // The title is trimmed before the emptiness check, so "   " becomes "" and counts as
        // empty.
        if ((0x20L & dirtyFlags) != 0L) {
            String titleTrim;
            if (title != null) {
                titleTrim = title.trim();
            } else {
                titleTrim = null;
            }
            if (titleTrim != null) {
                titleTrimIsEmpty = titleTrim.isEmpty();
            } else {
                titleTrimIsEmpty = false;
            }
        } else {
            titleTrimIsEmpty = false;
        }
        long titleChanged = dirtyFlags & 0x7L;
        int titleVisibility;
        // A null title is forced to count as empty, because the trim step left the flag false for
        // it. So null gives GONE, "   " gives GONE and "Trip" gives VISIBLE.
        if (titleChanged != 0L) {
            if (titleNull != 0) {
                titleTrimIsEmpty = true;
            }
            if (titleChanged != 0L) {
                dirtyFlags |= titleTrimIsEmpty ? 0x10L : 0x8L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            titleVisibility = titleTrimIsEmpty ? 8 : 0;
        } else {
            titleVisibility = 0;
        }
        // The views are written only when at least one trigger bit was set.
        if ((dirtyFlags & 0x7L) != 0L) {
            TextBindings.setText(this.dayText, day);
            TextBindings.setText(this.weekdayText, weekday);
            TextBindings.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            androidx.activity.a0_2.x(this.starIcon, starred);
            this.starIcon.setVisibility(starVisibility);
            TextBindings.setText(this.monthText, month);
            TextBindings.setText(this.yearText, year);
        }
    }

    /**
     * Reports true while any flag bit is set, that is, from a trigger until the next
     * executeBindings.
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

    // Bit 0: entry LiveData changed; bit 1: view model set; bit 2: initial binding.
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Setting only bit 2 is enough for a full recompute and for re-registering the LiveData
     * observer.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only BR.viewModel is handled, and a value of another type fails the cast. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.brasario.diary.BR.viewModel == variableId) {
            setViewModel((EntryViewerViewModel) variable);
            return true;
        }
        return false;
    }
}
