/*
 * Activity-scoped component: it is built from the singleton component and a retained component,
 * fills fields of several activities from the singleton providers, and hands out fragment builders
 * and the view-model factory factory. Fragment builders it creates receive this instance, so
 * fragments reach the same singleton providers through it. getHiltInternalFactoryFactory assembles
 * eleven view-model class-name keys and pairs them with a ViewModelFactoryHolder, which later
 * builds a ViewModelComponent whose map carries the same keys. The six empty inject overrides
 * satisfy interfaces without setting any field.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import com.brasario.diary.MainActivity;
import com.brasario.diary.ui.entry.EntryViewerPagedActivity;
import com.brasario.diary.ui.settings.ExportActivity;
import com.brasario.diary.ui.settings.LockActivity;

public final class ActivityComponent extends ActivityRetainedComponentBase {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentBuilder activityRetainedComponent;
    public final ActivityComponent self = this;

    public ActivityComponent(
            SingletonComponent singletonComponent, ActivityRetainedComponentBuilder activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }


    @Override
    public void inject() {
    }

    @Override
    public void inject2() {
    }

    @Override
    public void inject3() {
    }

    @Override
    public void injectSearchActivity() {
    }

    @Override
    public void injectImageViewerActivity() {
    }

    @Override
    public void injectFavoriteEntriesActivity() {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes self so that FragmentComponent can send its view-model factory requests back to
        // this activity component.
        return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Eleven keys are assembled from six literals plus these five, which are copied in at
        // offset 6; together they run in the same order as provider ids 0 to 10 in
        // ViewModelComponent.
        String[] laterKeys = {"com.brasario.diary.viewmodels.HashTagsViewModel",
                "com.brasario.diary.viewmodels.ImageViewerViewModel",
                "com.brasario.diary.viewmodels.MainActivityViewModel", "com.brasario.diary.viewmodels.SearchViewModel",
                "com.brasario.diary.ui.gallery.SharedGalleryViewModel"};
        Object[] keys = new Object[11];
        keys[0] = "com.brasario.diary.viewmodels.CalendarViewModel";
        keys[1] = "com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel";
        keys[2] = "com.brasario.diary.viewmodels.EntryListViewModel";
        keys[3] = "com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel";
        keys[4] = "com.brasario.diary.viewmodels.ExportViewModel";
        keys[5] = "com.brasario.diary.viewmodels.FavoriteEntriesViewModel";
        // Copies laterKeys[0..4] into keys[6..10]; 6 + 5 = 11 fills the array exactly, so changing
        // the key count means updating the array size, this length and the loop bound together.
        System.arraycopy(laterKeys, 0, keys, 6, 5);
        ImmutableSet.Builder<String> builder = ImmutableSet.builderWithExpectedSize(11);
        // The bound must match keys.length, because reading past a shorter array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 11; i++) {
            builder.add((String) keys[i]);
        }
        // ImmutableSet.Builder drops a repeated key without error, leaving fewer than 11 keys,
        // whereas ViewModelComponent's buildOrThrow would reject the same repeat.
        ImmutableSet<String> viewModelKeys = builder.build();
        // Each call builds a new set and a new holder; the holder passes this component's
        // singleton and retained components to every ViewModelComponent it builds.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new ViewModelFactoryHolder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public void accept(MainActivity activity) {
        // ContextAvailableListener reaches this method through the MainActivityCallback cast.
        activity.prefs = singletonComponent.preferencesProvider.get();
    }

    @Override
    public void injectExportActivity(ExportActivity activity) {
        // uploaderProvider is wrapped in DoubleCheck, so these three activities and DiaryApp all
        // receive one shared Analytics object per SingletonComponent.
        activity.analytics = singletonComponent.uploaderProvider.get();
    }

    @Override
    public void injectLockActivity(LockActivity activity) {
        activity.analytics = singletonComponent.uploaderProvider.get();
    }

    @Override
    public void injectMembers(EntryViewerPagedActivity activity) {
        activity.analytics = singletonComponent.uploaderProvider.get();
    }
}
