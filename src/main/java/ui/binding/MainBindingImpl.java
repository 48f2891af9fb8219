/*
 * Maps the main layout's views into MainBinding without any expressions. The constructor finds the
 * app bar, toolbar and entry pager by id and the coordinator root by its tag. It registers itself
 * on the root and schedules a first pass that only clears the flags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.brasario.diary.R;

public final class MainBindingImpl extends MainBinding {

    /**
     * Slot 3 holds entryPager, which is passed to the superclass as pager. Slot 0 is the tagged
     * CoordinatorLayout root, so 4 slots are mapped.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.entryPager, 3);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewPager2) bindings[3]
            , (CoordinatorLayout) bindings[0]
            );
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[2];
        // Clears the root's binding tag once mapBindings has used it.
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial mark here is bit 1 (0x2). Any nonzero value works, because
            // executeBindings and hasPendingBindings test the whole word.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions, so a pass only resets the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Bit 1 marks the initial binding as pending.
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Restores the initial mark and schedules a pass, which does no view work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so every id is reported as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
