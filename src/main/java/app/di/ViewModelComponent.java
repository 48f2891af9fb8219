package app.di;

import a9.b1_2;
import a9.d1_2;
import a9.e0_2;
import a9.h0_2;
import a9.i0_2;
import a9.w0_2;

import android.content.Context;

import androidx.activity.y_2;
import androidx.lifecycle.p0_2;

import com.google.android.gms.internal.ads.ag;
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

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Per-view-model graph with one provider per view model; every view model built here shares this
 * component's savedStateHandle.
 */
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
    public final p0_2 savedStateHandle;

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponentBuilder activityRetainedComponent, p0_2 savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Ids 0 to 10 follow the key order in a() and in ActivityComponent.a(); each id selects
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
    public h0_2 a() {
        // 11 is the number of builder.a calls below; keep the two equal when a view model is added
        // or removed.
        y_2.j(11, "expectedSize");
        h0_2.a_2 builder = new h0_2.a_2<>();
        // Keys are fully qualified class names and must stay identical to the strings in
        // ActivityComponent.a().
        builder.a("com.brasario.diary.viewmodels.CalendarViewModel", calendarViewModelProvider);
        builder.a("com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel", entryDetailsViewModelProvider);
        builder.a("com.brasario.diary.viewmodels.EntryListViewModel", entryListViewModelProvider);
        builder.a("com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel", entryViewerViewModelProvider);
        builder.a("com.brasario.diary.viewmodels.ExportViewModel", exportViewModelProvider);
        builder.a("com.brasario.diary.viewmodels.FavoriteEntriesViewModel", favoriteEntriesViewModelProvider);
        builder.a("com.brasario.diary.viewmodels.HashTagsViewModel", hashTagsViewModelProvider);
        builder.a("com.brasario.diary.viewmodels.ImageViewerViewModel", imageViewerViewModelProvider);
        builder.a("com.brasario.diary.viewmodels.MainActivityViewModel", mainActivityViewModelProvider);
        builder.a("com.brasario.diary.viewmodels.SearchViewModel", searchViewModelProvider);
        builder.a("com.brasario.diary.ui.gallery.SharedGalleryViewModel", sharedGalleryViewModelProvider);
        int size = builder.b;
        h0_2 viewModelMap;
        // Size 0 yields b1_2.F and size 1 a d1_2 holding that single entry; larger sizes go
        // through b1_2.h.
        if (size != 0) {
            int index = 0;
            Map.Entry[] entries = builder.a;
            if (size != 1) {
                b1_2 emptyMap = b1_2.F;
                // The fallback loop reads entries[0..size-1], so size must not exceed
                // entries.length.
                ag.t(size, entries.length);
                if (size == 0) {
                    viewModelMap = b1_2.F;
                } else {
                    try {
                        // When b1_2.h throws b1_2.a_2, the catch rebuilds the map from the same
                        // entries array.
                        viewModelMap = b1_2.h(size, entries);
                    } catch (b1_2.a_2 fallback) {
                        // Falls back to a hash based map; a repeated key is rejected.
                        int capacity;
                        // Capacity example: size 2 gives 3; size 11 gives (int)(11 / 0.75 + 1) =
                        // 15, enough for HashMap to hold 11 entries at its 0.75 load factor
                        // without resizing.
                        if (size < 3) {
                            y_2.j(size, "expectedSize");
                            capacity = size + 1;
                        } else {
                            // Sizes of 1073741824 (2^30) or more use Integer.MAX_VALUE as the
                            // capacity.
                            capacity = size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE;
                        }
                        HashMap hashMap = new HashMap<>(capacity);
                        while (index < size) {
                            Map.Entry entry = entries[index];
                            Objects.requireNonNull(entry);
                            // Each slot is overwritten with the b1_2.i result, so the entry list
                            // built after the loop holds those objects in the original order.
                            i0_2 immutableEntry = b1_2.i(entry, entry.getKey(), entry.getValue());
                            entries[index] = immutableEntry;
                            Object value = immutableEntry.getValue();
                            // put returns the earlier value when a key repeats; a null result
                            // counts as a first insertion and advances index.
                            Object previous = hashMap.put(immutableEntry.y, value);
                            if (previous == null) {
                                index++;
                                continue;
                            }
                            Map.Entry duplicate = entries[index];
                            String key = String.valueOf(duplicate.getKey());
                            String previousValue = String.valueOf(previous);
                            // The message is key + "=" + previous value, with the builder sized to
                            // match, e.g. a 10-character key and an 8-character value give 10 + 1
                            // + 8 = 19.
                            int keyLength = key.length() + 1;
                            int messageLength = previousValue.length() + keyLength;
                            // A repeated key ends the build by throwing what h0_2.a returns; no
                            // map is produced.
                            throw h0_2.a(duplicate, new StringBuilder(messageLength).append(key).append("=").append(previousValue).toString());
                        }
                        // entries still runs in insertion order, since every slot was replaced in
                        // place.
                        e0_2 entryList = e0_2.r(size, entries);
                        viewModelMap = new w0_2<>(hashMap, entryList);
                    }
                }
            } else {
                Map.Entry entry = entries[0];
                // A null entry fails here with NullPointerException before any key or value is
                // read.
                Objects.requireNonNull(entry);
                Object key = entry.getKey();
                Object value = entry.getValue();
                viewModelMap = new d1_2<>(key, value);
            }
        } else {
            viewModelMap = b1_2.F;
        }
        return viewModelMap;
    }

    /**
     * One class serves all eleven view models; id picks the constructor, and each get() call
     * builds a new view model.
     */
    public static final class ViewModelProvider<T> implements ld.a_2<T> {
        public final SingletonComponent singletonComponent;
        public final ViewModelComponent viewModelComponent;
        public final int id;

        @Override
        public T get() {
            switch (id) {
                case 0: {
                    return (T) new CalendarViewModel(singletonComponent.databaseProvider.get(), singletonComponent.uploaderProvider.get());
                }
                case 1: {
                    return (T) new EntryDetailsViewModel(viewModelComponent.savedStateHandle, singletonComponent.databaseProvider.get(), singletonComponent.uploaderProvider.get());
                }
                case 2: {
                    // EntryListViewModel takes the app context instead of the entry repository.
                    Context context = singletonComponent.appModule.a;
                    androidx.emoji2.text.j_2.g(context);
                    return (T) new EntryListViewModel(context, singletonComponent.uploaderProvider.get(), viewModelComponent.savedStateHandle);
                }
                case 3: {
                    return (T) new EntryViewerViewModel(viewModelComponent.savedStateHandle, singletonComponent.databaseProvider.get(), singletonComponent.uploaderProvider.get());
                }
                case 4: {
                    return (T) new ExportViewModel(singletonComponent.databaseProvider.get(), viewModelComponent.savedStateHandle);
                }
                case 5: {
                    return (T) new FavoriteEntriesViewModel(singletonComponent.databaseProvider.get(), viewModelComponent.savedStateHandle);
                }
                case 6: {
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
                    return (T) new SharedGalleryViewModel(singletonComponent.databaseProvider.get());
                }
                // Ids outside 0..10 fail at once with the id as the message.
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
