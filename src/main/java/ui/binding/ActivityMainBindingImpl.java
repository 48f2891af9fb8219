/*
 * Maps the inflated views into a slot array, passes the bound ones to the base constructor, and
 * keeps pending work as bits in mDirtyFlags. The constructor and invalidateAll set bit 4, and a
 * change on observed slot 0 sets bit 1. executeBindings takes a snapshot of the bits and clears
 * them under the instance lock, then computes date strings and visibilities. It writes the views
 * only when bit 1, 2 or 4 was set, and setVariable accepts no variables.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.tabs.TabLayout;
import com.brasario.diary.R;

import adapters.BindingAdapters;
import app.helpers.DateUtils;

public final class ActivityMainBindingImpl extends ActivityMainBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // pending rebind flags; -1 marks everything as dirty
    public long mDirtyFlags = -1L;

    static {
        // These ids take slots 7 to 17 of the array; slot 9, the slideContainer view, becomes the
        // container field.
        viewIdMap.put(R.id.appbar, 7);
        viewIdMap.put(R.id.collapsingToolbar, 8);
        viewIdMap.put(R.id.slideContainer, 9);
        viewIdMap.put(R.id.imageSlideViewPager, 10);
        viewIdMap.put(R.id.toolbar, 11);
        viewIdMap.put(R.id.scroll_view, 12);
        viewIdMap.put(R.id.dateGroup, 13);
        viewIdMap.put(R.id.imageView2, 14);
        viewIdMap.put(R.id.feelingIcon, 15);
        viewIdMap.put(R.id.tagList, 16);
        viewIdMap.put(R.id.richEditor, 17);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A length of 18 covers indexes 0 through 17, and 17 is the highest slot the id map uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[9]
            , (TabLayout) bindings[1]);

        // Each captured view's tag is cleared, and root is tagged with this binding under
        // R.id.dataBinding so the binding can be found again from that view.
        this.dayText.setTag(null);
        this.monthText.setTag(null);
        this.yearText.setTag(null);
        this.weekdayText.setTag(null);
        this.imageView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.tabLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flags are set outright rather than ORed, so the first pass does a full rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a bit that another thread sets
            // afterwards stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int weekdayVisibility = View.GONE;
        // Mask 7 covers bits 1, 2 and 4. With the constructor's flags of 4, changed is 4, hidden
        // becomes 1, the tabs get GONE and the weekday keeps its GONE default.
        long changed = dirtyFlags & 7L;
        String monthYear;
        String weekday;
        String day;
        int hidden;
        int tabsVisibility;
        if (changed != 0L) {
            // Passing null drops any LiveData registered in slot 0.
            updateLiveDataRegistration(0, null);
            monthYear = DateUtils.formatDateShort(null, "MMM ''yy");
            weekday = DateUtils.reformatDate(null, "EEEE");
            day = DateUtils.reformatDate(null, "dd");
            if (changed != 0L) {
                // These bits go only into the local copy and lie outside mask 7, so they do not
                // change which views are written: 4 becomes 0x114 here, then 0x154 below.
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= 0x100L;
            }
            hidden = 1;
            tabsVisibility = View.GONE;
        } else {
            monthYear = null;
            weekday = null;
            day = null;
            hidden = 0;
            tabsVisibility = View.VISIBLE;
        }
        long rebind = dirtyFlags & 7L;
        if (rebind != 0L) {
            if (rebind != 0L) {
                dirtyFlags |= hidden != 0 ? 64L : 32L;
            }
            if (hidden == 0) {
                weekdayVisibility = View.VISIBLE;
            }
        } else {
            weekdayVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.setText(this.dayText, day);
            BindingAdapters.setText(this.monthText, monthYear);
            BindingAdapters.setText(this.yearText, null);
            BindingAdapters.setText(this.weekdayText, weekday);
            this.weekdayText.setVisibility(weekdayVisibility);
            androidx.activity.a0_2.x(this.imageView, false);
            this.tabLayout.setVisibility(tabsVisibility);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 with fieldId 0 sets bit 1, which is inside mask 7, and returning true tells
        // the caller a rebind is due.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with bit 4, the state the constructor leaves, before asking for a
            // rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
