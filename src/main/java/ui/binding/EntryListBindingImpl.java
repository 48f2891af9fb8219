/*
 * Fills EntryListBinding's view fields from the layout and takes part in the binding lifecycle
 * without binding any data. The constructor collects the toolbar, list, empty-state view and
 * progress bar by id, along with the tagged FrameLayout root. It registers itself on the root and
 * schedules one pass. That pass, like any pass after invalidateAll, only zeroes dirtyFlags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.brasario.diary.R;

public final class EntryListBindingImpl extends EntryListBinding {

    /**
     * Slots 1–4 hold the views found by id. Slot 0 is the tagged root, which is why 5 is passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.list, 2);
        viewIdMap.put(R.id.noDataView, 3);
        viewIdMap.put(R.id.progressBar, 4);
    }
    public final FrameLayout rootLayout;

    public EntryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    /**
     * The slot order differs from the superclass parameter order: list is slot 2, noDataView 3,
     * progressBar 4 and toolbar 1. A change to viewIdMap means updating these casts to match.
     */
    private EntryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (MaterialToolbar) bindings[1]
            );
        // The root is kept as its own field because the superclass has no field for it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering on the root lets DataBindingUtil.getBinding find this instance from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is no view work here, so the pass exists only to clear the pending mark.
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

    // Bit 0 marks the initial binding as pending.
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * This replaces the flags with the initial bit rather than adding to them, then schedules a
     * pass. hasPendingBindings reports true until that pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so every id is reported as unhandled and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
