/*
 * Abstract ViewDataBinding base whose constructor reserves no observable slots and leaves all
 * binding logic to subclasses.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public BaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
