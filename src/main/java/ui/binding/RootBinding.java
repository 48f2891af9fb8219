package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Returns container cast by layoutType: 0 expects a RelativeLayout, any other value a
 * ConstraintLayout. A container of the other type throws ClassCastException.
 */
public final class RootBinding implements m2.a_2 {
    public final int layoutType;
    public final ViewGroup container;
    public final View firstView;
    public final View secondView;

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                RelativeLayout view0 = (RelativeLayout) container;
                return view0;
            default:
                ConstraintLayout view1 = (ConstraintLayout) container;
                return view1;
        }
    }

    public RootBinding(final ViewGroup container, final View firstView, final View secondView, final int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
