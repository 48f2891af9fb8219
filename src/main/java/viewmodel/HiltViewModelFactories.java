package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** Hilt's default view-model factory for activities: hd.a_2, which fills in the creation extras. */
public final class HiltViewModelFactories {
    public static ViewModelProvider.Factory createFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return hd.a_2.a(activity, delegate);
    }
}
