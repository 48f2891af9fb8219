package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

/**
 * Exposes only the root LinearLayout. No child views are referenced.
 */
public final class LinearItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LinearItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
