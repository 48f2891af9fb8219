/*
 * Abstract binding for a tag chip layout that exposes its TextView and a HashTag, with setCategory
 * left to the subclass. inflate creates one from R.layout.item_tag_chip through
 * ViewDataBinding.inflateInternal with no binding component.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.HashTag;

public abstract class CategoryBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextView categoryView;

    public HashTag category;

    public CategoryBinding(final Object _bindingComponent, final View _root,
    final TextView categoryView) {
        super(_bindingComponent, _root, 0);
        this.categoryView = categoryView;
    }

    public abstract void setCategory(HashTag category);

    /**
     * attachToRoot is passed straight through, so with true the inflated chip is also added to
     * root.
     */
    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_tag_chip, root, attachToRoot, null);
    }
}
