/*
 * Application-wide component that owns three lazily created singletons, Analytics, Preferences and
 * EntryRepository, and is the root that ActivityComponent, FragmentComponent and
 * ViewModelComponent read them from. Each is a SingletonProvider selected by a numeric id and
 * wrapped in DoubleCheck, so the switch in get() runs at most once per provider and later calls
 * return the cached object. Preferences and EntryRepository also reuse a static instance, so an
 * object already stored there is returned instead of a new one.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import android.content.Context;

import java.util.Set;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import repository.EntryRepository;
import app.helpers.Analytics;
import app.helpers.Preferences;
import com.brasario.diary.DiaryApp;

public final class SingletonComponent extends ApplicationComponentBase {
    public Provider<Analytics> uploaderProvider;
    public Provider<EntryRepository> databaseProvider;
    public Provider<Preferences> preferencesProvider;
    public final SingletonComponent self = this;
    public final ApplicationContextModule appModule;

    public SingletonComponent(
            ApplicationContextModule appModule) {
        this.appModule = appModule;
        // Ids 0, 1 and 2 must match the case labels in SingletonProvider.get(); any other id
        // reaches the default branch and throws AssertionError on the first get().
        this.uploaderProvider = DoubleCheck.provider(new SingletonProvider<>(this, 0));
        this.preferencesProvider = DoubleCheck.provider(new SingletonProvider<>(this, 1));
        this.databaseProvider = DoubleCheck.provider(new SingletonProvider<>(this, 2));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty immutable set, so this component contributes no flag value.
        return ImmutableSet.of();
    }

    @Override
    public ServiceComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder; nothing is cached at this level.
        return new ServiceComponentBuilder(self);
    }

    @Override
    public void inject(DiaryApp app) {
        // DiaryApp receives the same Analytics object that is later injected into activities,
        // fragments and view models.
        app.analytics = uploaderProvider.get();
    }

    public static final class SingletonProvider<T> implements Provider<T> {
        public final SingletonComponent singletonComponent;
        public final int id;

        @Override
        public T get() {
            switch (id) {
                case 0: {
                    // Each case fetches the application context from the module, and
                    // checkNotNullFromProvides throws NullPointerException if it is null.
                    Context context = Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
                    return (T) new Analytics(context);
                }
                case 1: {
                    Context context = Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
                    // Reuses the static instance once set, so this provider and any direct reader
                    // of Preferences.instance see one object.
                    Preferences preferences = Preferences.instance;
                    if (preferences == null) {
                        preferences = new Preferences(context);
                        Preferences.instance = preferences;
                    }
                    return (T) preferences;
                }
                case 2: {
                    Context context = Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
                    // If EntryRepository.instance is already set, that object is returned and the
                    // fresh context goes unused.
                    EntryRepository repository = EntryRepository.instance;
                    if (repository == null) {
                        repository = new EntryRepository(context);
                        EntryRepository.instance = repository;
                    }
                    return (T) repository;
                }
                default: throw new AssertionError(id);

            }
        }

        public SingletonProvider(SingletonComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }
    }
}
