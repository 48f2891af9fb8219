package hd;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.z0_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories under its shortened name: a = getActivityFactory, b = getFragmentFactory. */
public final class a_2 {
    /**
     * The activity's factory. Fragment 1.3's activityViewModels hands it no creation extras, so where a
     * caller gives no saved-state owner the activity's own extras are used, as fragment 1.5 gives them.
     */
    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return withOwnExtras(activity, DefaultViewModelFactories.getActivityFactory(activity, delegate));
    }

    /** Hilt's factory, given the owner's own creation extras where the caller gives no saved-state owner. */
    public static ViewModelProvider.Factory withOwnExtras(HasDefaultViewModelProviderFactory owner, ViewModelProvider.Factory hilt) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return create(modelClass, CreationExtras.Empty.INSTANCE);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (extras.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY) != null) {
                    return hilt.create(modelClass, extras);
                }
                MutableCreationExtras filled = new MutableCreationExtras(owner.getDefaultViewModelCreationExtras());
                String key = extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
                if (key != null) {
                    filled.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key);
                }
                return hilt.create(modelClass, filled);
            }
        };
    }

    public static z0_2.b_2 b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new z0_2.b_2(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }
}
