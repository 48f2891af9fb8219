/*
 * Per-view-model component that creates the eleven view models the app registers, each from
 * singleton dependencies and the SavedStateHandle it was built with. ViewModelFactoryHolder builds
 * one instance per handle; getHiltViewModelMap then exposes each view model by class name through
 * a ViewModelProvider whose numeric id picks a constructor in get(). Unlike SingletonComponent's
 * providers, these are not wrapped in DoubleCheck, so every get() constructs a new view model,
 * while the repository and Analytics arguments stay shared singletons.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;
import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel;
import com.brasario.diary.ui.gallery.SharedGalleryViewModel;
import com.brasario.diary.viewmodels.CalendarViewModel;
import com.brasario.diary.viewmodels.EntryListViewModel;
import com.brasario.diary.viewmodels.ExportViewModel;
import com.brasario.diary.viewmodels.FavoriteEntriesViewModel;
import com.brasario.diary.viewmodels.HashTagsViewModel;
import com.brasario.diary.viewmodels.ImageViewerViewModel;
import com.brasario.diary.viewmodels.MainActivityViewModel;
import com.brasario.diary.viewmodels.SearchViewModel;

import java.util.Map;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelComponent extends ViewModelComponentBase {
    public ViewModelProvider<CalendarViewModel> calendarViewModelProvider;
    public ViewModelProvider<EntryDetailsViewModel> entryDetailsViewModelProvider;
    public ViewModelProvider<EntryListViewModel> entryListViewModelProvider;
    public ViewModelProvider<EntryViewerViewModel> entryViewerViewModelProvider;
    public ViewModelProvider<ExportViewModel> exportViewModelProvider;
    public ViewModelProvider<FavoriteEntriesViewModel> favoriteEntriesViewModelProvider;
    public ViewModelProvider<HashTagsViewModel> hashTagsViewModelProvider;
    public ViewModelProvider<ImageViewerViewModel> imageViewerViewModelProvider;
    public ViewModelProvider<MainActivityViewModel> mainActivityViewModelProvider;
    public ViewModelProvider<SearchViewModel> searchViewModelProvider;
    public ViewModelProvider<SharedGalleryViewModel> sharedGalleryViewModelProvider;
    /**
     * Shared by every view model this component builds that takes a handle; CalendarViewModel,
     * HashTagsViewModel and SharedGalleryViewModel are the three that do not take one.
     */
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponentBuilder activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Ids 0 to 10 follow the key order in getHiltViewModelMap() and in ActivityComponent.getHiltInternalFactoryFactory(); each id selects
        // its case in ViewModelProvider.get().
        this.calendarViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 0);
        this.entryDetailsViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 1);
        this.entryListViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 2);
        this.entryViewerViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 3);
        this.exportViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 4);
        this.favoriteEntriesViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 5);
        this.hashTagsViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 6);
        this.imageViewerViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 7);
        this.mainActivityViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 8);
        this.searchViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 9);
        this.sharedGalleryViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 10);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are fully qualified class names and must stay identical to the strings in
        // ActivityComponent.getHiltInternalFactoryFactory().
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(11);
        // The map stores providers rather than instances, so it can be built without creating any
        // view model; each one is constructed only when its provider's get() is called.
        builder.put("com.brasario.diary.viewmodels.CalendarViewModel", calendarViewModelProvider);
        builder.put("com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel", entryDetailsViewModelProvider);
        builder.put("com.brasario.diary.viewmodels.EntryListViewModel", entryListViewModelProvider);
        builder.put("com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel", entryViewerViewModelProvider);
        builder.put("com.brasario.diary.viewmodels.ExportViewModel", exportViewModelProvider);
        builder.put("com.brasario.diary.viewmodels.FavoriteEntriesViewModel", favoriteEntriesViewModelProvider);
        builder.put("com.brasario.diary.viewmodels.HashTagsViewModel", hashTagsViewModelProvider);
        builder.put("com.brasario.diary.viewmodels.ImageViewerViewModel", imageViewerViewModelProvider);
        builder.put("com.brasario.diary.viewmodels.MainActivityViewModel", mainActivityViewModelProvider);
        builder.put("com.brasario.diary.viewmodels.SearchViewModel", searchViewModelProvider);
        builder.put("com.brasario.diary.ui.gallery.SharedGalleryViewModel", sharedGalleryViewModelProvider);
        // A repeated key throws here; no map is produced.
        return builder.buildOrThrow();
    }

    /**
     * Picks a view-model constructor by id; the cast to T is unchecked, so a field declared with
     * the wrong type for its id fails only when the caller uses the result.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
        public final SingletonComponent singletonComponent;
        public final ViewModelComponent viewModelComponent;
        public final int id;

        @Override
        public T get() {
            // Example: exportViewModelProvider has id 4, so get() returns a new ExportViewModel
            // built from the DoubleCheck-cached EntryRepository and this component's handle.
            switch (id) {
                case 0: {
                    // Repository and Analytics only, with no saved state.
                    return (T) new CalendarViewModel(singletonComponent.databaseProvider.get(), singletonComponent.uploaderProvider.get());
                }
                case 1: {
                    // Argument order differs between view models: here the handle comes first,
                    // then the repository, then Analytics, and cases 3, 7 and 9 follow the same
                    // shape.
                    return (T) new EntryDetailsViewModel(viewModelComponent.savedStateHandle, singletonComponent.databaseProvider.get(), singletonComponent.uploaderProvider.get());
                }
                case 2: {
                    // EntryListViewModel is the only one given the application Context instead of
                    // the repository; the context is fetched and null-checked on every get() for
                    // this id.
                    Context context = Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
                    return (T) new EntryListViewModel(context, singletonComponent.uploaderProvider.get(), viewModelComponent.savedStateHandle);
                }
                case 3: {
                    return (T) new EntryViewerViewModel(viewModelComponent.savedStateHandle, singletonComponent.databaseProvider.get(), singletonComponent.uploaderProvider.get());
                }
                case 4: {
                    // Repository then handle, with no Analytics; cases 5 and 8 share this shape.
                    return (T) new ExportViewModel(singletonComponent.databaseProvider.get(), viewModelComponent.savedStateHandle);
                }
                case 5: {
                    return (T) new FavoriteEntriesViewModel(singletonComponent.databaseProvider.get(), viewModelComponent.savedStateHandle);
                }
                case 6: {
                    // Same arguments as CalendarViewModel: repository and Analytics, with no
                    // handle.
                    return (T) new HashTagsViewModel(singletonComponent.databaseProvider.get(), singletonComponent.uploaderProvider.get());
                }
                case 7: {
                    return (T) new ImageViewerViewModel(viewModelComponent.savedStateHandle, singletonComponent.databaseProvider.get(), singletonComponent.uploaderProvider.get());
                }
                case 8: {
                    return (T) new MainActivityViewModel(singletonComponent.databaseProvider.get(), viewModelComponent.savedStateHandle);
                }
                case 9: {
                    return (T) new SearchViewModel(viewModelComponent.savedStateHandle, singletonComponent.databaseProvider.get(), singletonComponent.uploaderProvider.get());
                }
                case 10: {
                    // Receives only the repository, with neither saved state nor Analytics.
                    return (T) new SharedGalleryViewModel(singletonComponent.databaseProvider.get());
                }
                // Reached only for an id outside 0 to 10, and the constructor above assigns none
                // outside that range.
                default: throw new AssertionError(id);

            }
        }

        public ViewModelProvider(SingletonComponent singletonComponent, ViewModelComponent viewModelComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }
    }
}
