package app.di;

import a9.c1_2;
import a9.p0_2;

import android.content.Context;

import repository.EntryRepository;
import app.helpers.Analytics;
import app.prefs.PreferenceCache;
import com.brasario.diary.DiaryApp;

/**
 * Application-wide graph; holds the module context and the providers for analytics, preferences
 * and entry storage.
 */
public final class SingletonComponent extends ApplicationComponentBase {
    public ld.a_2<Analytics> uploaderProvider;
    public ld.a_2<EntryRepository> databaseProvider;
    public ld.a_2<PreferenceCache> preferencesProvider;
    public final SingletonComponent self = this;
    public final id.a_2 appModule;

    public SingletonComponent(
            id.a_2 appModule) {
        this.appModule = appModule;
        // Ids 0, 1 and 2 must match the cases in SingletonProvider.get().
        this.uploaderProvider = kd.a_2.a(new SingletonProvider<>(this, 0));
        this.preferencesProvider = kd.a_2.a(new SingletonProvider<>(this, 1));
        this.databaseProvider = kd.a_2.a(new SingletonProvider<>(this, 2));
    }

    @Override
    public c1_2 b() {
        // Reading the field makes sure the set class is initialized first.
        int classInit = p0_2.z;
        return c1_2.G;
    }

    @Override
    public ServiceComponentBuilder c() {
        return new ServiceComponentBuilder(self);
    }

    @Override
    public void inject(DiaryApp app) {
        app.analytics = uploaderProvider.get();
    }

    /**
     * One provider class serves every singleton binding; id decides which object get() returns.
     */
    public static final class SingletonProvider<T> implements ld.a_2<T> {
        public final SingletonComponent singletonComponent;
        public final int id;

        @Override
        public T get() {
            switch (id) {
                case 0: {
                    Context context = singletonComponent.appModule.a;
                    androidx.emoji2.text.j_2.g(context);
                    return (T) new Analytics(context);
                }
                case 1: {
                    Context context = singletonComponent.appModule.a;
                    androidx.emoji2.text.j_2.g(context);
                    // Reuses the static instance once set, so this provider and any direct reader
                    // of PreferenceCache.instance see one object.
                    PreferenceCache preferences = PreferenceCache.instance;
                    if (preferences == null) {
                        preferences = new PreferenceCache(context);
                        PreferenceCache.instance = preferences;
                    }
                    return (T) preferences;
                }
                case 2: {
                    Context context = singletonComponent.appModule.a;
                    androidx.emoji2.text.j_2.g(context);
                    EntryRepository repository = EntryRepository.instance;
                    if (repository == null) {
                        repository = new EntryRepository(context);
                        EntryRepository.instance = repository;
                    }
                    return (T) repository;
                }
                // An id outside 0..2 is a wiring error and fails at once with the id as its
                // message.
                default: throw new AssertionError(id);

            }
        }

        public SingletonProvider(SingletonComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }
    }
}
