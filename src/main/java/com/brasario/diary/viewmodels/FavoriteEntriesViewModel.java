package com.brasario.diary.viewmodels;

import androidx.activity.ViewModelScopes;
import androidx.fragment.app.ServiceHolder;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.LiveDataConverter;

import app.diary.dao.DiaryDatabase;

import flows.PagingFlows;

import functions.Function0;

import paging.FunctionSource;
import paging.FunctionSourceWithKey;
import paging.Pager;
import paging.PagingConfig;
import paging.PagingFunction;

import repository.EntryRepository;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Exposes the favorite entries as paged LiveData, cached in this ViewModel's scope.
 */
public final class FavoriteEntriesViewModel extends ViewModel {

    public LiveData entries;

    public final EntryRepository repo;

    public final LiveData entriesFlow;

    public FavoriteEntriesViewModel(EntryRepository repo, SavedStateHandle state) {
        Intrinsics.checkParameter(repo, "repo");
        Intrinsics.checkParameter(state, "state");
        this.repo = repo;
        // Each page holds 20 favorite entries.
        PagingConfig config = new PagingConfig(20);
        // supplies the paging source of favorite entries
        final class FavoritesSource extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return ((DiaryDatabase) (ServiceHolder) FavoriteEntriesViewModel.this.repo.entries.dao).getFavoriteEntries();
            }

            public FavoritesSource() {
                super(0);
            }
        }
        FavoritesSource factory = new FavoritesSource();
        // A factory is passed instead of a single source, so the pager can ask the DAO for a new
        // source whenever it needs one. The wrapper type depends on whether the factory is a
        // PagingFunction.
        this.entriesFlow = LiveDataConverter.cachedIn(PagingFlows.asLiveData(new Pager<>((Object) factory instanceof PagingFunction ? new FunctionSource(factory) : new FunctionSourceWithKey(factory, null), null, config).flow),
                ViewModelScopes.scopeOf(this));
    }
}
