package factories;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** Hilt's DefaultViewModelFactories under the name the editor's Hilt base uses: forActivity = getActivityFactory, with the activity's creation extras
 * where its viewModels() hands none (see hd.a_2). */
public final class ViewModelFactories {
    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return hd.a_2.a(activity, delegate);
    }
}
