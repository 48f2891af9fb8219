/*
 * Abstract data-binding base whose constructor passes zero to ViewDataBinding as the count of
 * observed local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {
    public BaseBinding2(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }
}
