package hd;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.z0_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories under its shortened name: b = getFragmentFactory. */
public final class a_2 {
    public static z0_2.b_2 b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new z0_2.b_2(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }
}
