/*
 * Two static lookups return the view-model factory for an activity or for a fragment, each built
 * on Hilt's DefaultViewModelFactories with the caller's factory as delegate.
 */
package viewmodels;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories under the name the settings and gallery screens use. */
public final class ViewModelFactories {
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory factory) {
        // The fragment factory from Hilt is passed to hd.a_2.withOwnExtras, and that call's result
        // is what the screen receives.
        return hd.a_2.withOwnExtras(fragment, DefaultViewModelFactories.getFragmentFactory(fragment, factory));
    }
}
