/*
 * Binds a HashTag to a title TextView that shows the tag name with a leading '#'. mapBindings
 * fills three slots: the root FrameLayout at 0, the title TextView at 1, and the view with id
 * delete at 2, which ModelBinding receives as an ImageView. Bit 0x1 of mDirtyFlags means setModel
 * stored a new tag; bit 0x2 means construction or invalidateAll. executeBindings takes and clears
 * the flags under the object's lock, then rewrites the title if either bit was set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.brasario.diary.data.local.vo.HashTag;

public final class DeleteCategoryBinding extends ModelBinding {
    public final FrameLayout frameRoot;
    /**
     * Holds -1 (every bit set) until the constructor assigns it; any non-zero value means a rebind
     * is pending.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        final SparseIntArray _viewsWithIds = new SparseIntArray();
        VIEWS_WITH_IDS = _viewsWithIds;
        _viewsWithIds.put(com.brasario.diary.R.id.delete, 2);
    }

    public DeleteCategoryBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed on, so they can be used both before and after the super
    // call.
    private DeleteCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
        this.frameRoot = (FrameLayout) bindings[0];
        // Clearing the view tags removes the markers mapBindings used, and tagging root with
        // R.id.dataBinding links this binding to its view.
        this.frameRoot.setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.brasario.diary.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 marks the initial state, so hasPendingBindings() reports pending work until
            // executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        HashTag category = model;
        // The 0x3 mask keeps both known bits, so a model change and a full invalidate lead to the
        // same title update.
        final long $dirtyFlags = dirtyFlags & 0x3L;
        if ($dirtyFlags != 0) {
            // A null category leaves categoryTitle null before it is prefixed with "#".
            if (category != null) {
                categoryTitle = category.categoryName;
            }
            // For example, a tag named "travel" gives "#travel", while a null model gives "#null"
            // because Java string concatenation renders null as "null".
            categoryTitle = "#" + categoryTitle;
        }
        if (($dirtyFlags & 0x3L) != 0) {
            z0.a_2.a(this.titleView, categoryTitle);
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

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setModel(HashTag Category) {
        this.model = Category;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings() reads it with.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.category is accepted. Any other id returns false and changes nothing, and a
        // value that is not a HashTag throws ClassCastException.
        if (com.brasario.diary.BR.category == variableId) {
            setModel((HashTag) variable);
            return true;
        }
        return false;
    }
}
