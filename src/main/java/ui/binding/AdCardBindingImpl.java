/*
 * Connects the ad card layout to the data-binding runtime without binding any data. The
 * constructor maps the card and template views by id and registers this binding on the root view.
 * It then marks an initial pass as pending and schedules it, and executeBindings only clears that
 * mark. No variables are accepted and no observed fields are tracked, so once the first pass has
 * run, hasPendingBindings stays false until invalidateAll runs.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.brasario.diary.R;

public final class AdCardBindingImpl extends BaseBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slot 0 is the tagged root
     * LinearLayout, so 3 slots are requested.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.card, 1);
        viewIdMap.put(R.id.my_template, 2);
    }

    public AdCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private AdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        MaterialCardView card = (MaterialCardView) bindings[1];
        TemplateView template = (TemplateView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this instance under R.id.dataBinding lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags that the constructor
     * or invalidateAll set to 0x1.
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

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Bit 0 marks the initial binding as pending.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
