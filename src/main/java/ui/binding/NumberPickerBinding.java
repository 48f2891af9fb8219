/*
 * Binding for a LinearLayout holding two NumberPickers and no bound variables, so it only tracks
 * whether a bind pass has run. mapBindings fills three slots: the root LinearLayout at 0, and the
 * pickers number_picker2 and number_picker3 at 1 and 2. The constructor and invalidateAll set the
 * dirty flag to 0x1, and executeBindings clears it without setting anything on the views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class NumberPickerBinding extends BaseBinding2 {
    /**
     * Holds -1 until the constructor runs; hasPendingBindings only checks whether it is zero.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        final SparseIntArray _viewsWithIds = new SparseIntArray();
        VIEWS_WITH_IDS = _viewsWithIds;
        _viewsWithIds.put(com.brasario.diary.R.id.number_picker2, 1);
        _viewsWithIds.put(com.brasario.diary.R.id.number_picker3, 2);
    }

    public NumberPickerBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private NumberPickerBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root);
        final NumberPicker view1 = (NumberPicker) objs[1];
        final NumberPicker view2 = (NumberPicker) objs[2];
        final LinearLayout view0 = (LinearLayout) objs[0];
        // Clearing the root's tag and setting R.id.dataBinding on the root ties this binding to
        // the inflated view.
        view0.setTag(null);
        root.setTag(com.brasario.diary.R.id.dataBinding, this);
        synchronized(this) {
            // The initial bit 0x1 makes hasPendingBindings() report pending work until
            // executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed, so field changes never mark this binding dirty.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variable id is recognized, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
