package app.hilt.factories;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** hd.a_2 (Hilt's DefaultViewModelFactories, creation extras filled in) under the name the viewers' Hilt bases use. */
public final class ViewModelFactories {
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return hd.a_2.a(activity, delegate);
    }
}
