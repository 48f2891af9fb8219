/*
 * Abstract data binding that holds eight views in public final fields: four date text views, an
 * image, a coordinator root, a frame container and a tab strip. A concrete subclass pulls the
 * views out of the inflated hierarchy, passes them to this constructor and supplies all rebinding
 * logic. Nothing here reads or updates the views.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base for the main activity binding. The first super argument is 1 here, and the Impl's
 * onFieldChange reacts only to localFieldId 0.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView weekdayText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TabLayout tabLayout;

    public ActivityMainBinding(Object _bindingComponent, View _root, TextView dayText, TextView monthText,
            TextView yearText, TextView weekdayText, ImageView imageView, CoordinatorLayout coordinatorLayout,
            FrameLayout container, TabLayout tabLayout) {
        // The last argument reserves one observable slot in the base class, and the implementation
        // registers its LiveData under slot 0.
        super(_bindingComponent, _root, 1);
        this.dayText = dayText;
        this.monthText = monthText;
        this.yearText = yearText;
        this.weekdayText = weekdayText;
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.container = container;
        this.tabLayout = tabLayout;
    }
}
