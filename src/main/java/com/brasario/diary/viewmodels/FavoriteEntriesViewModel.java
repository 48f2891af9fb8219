/*
 * Exposes the favorite entries as paged LiveData, loaded 20 per page from the entry DAO. The Pager
 * is built once in the constructor and its stream is cached in the view model's scope. Because of
 * that, every observer shares the loaded pages, they survive a configuration change, and they are
 * dropped when the view model is cleared. No shown code assigns entriesFlow.
 */
package com.brasario.diary.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.diary.dao.EntryDao;

import com.brasario.diary.data.local.vo.EntryWithDetails;

import functions.Function0;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import repository.EntryRepository;

import runtime.Intrinsics;
import runtime.Lambda;

public final class FavoriteEntriesViewModel extends ViewModel {

    public LiveData<PagingData<EntryWithDetails>> entriesFlow;

    public final EntryRepository repo;

    public final LiveData<PagingData<EntryWithDetails>> favoritesFLow;

    public FavoriteEntriesViewModel(EntryRepository repo, SavedStateHandle state) {
        Intrinsics.checkParameter(repo, "repo");
        Intrinsics.checkParameter(state, "state");
        this.repo = repo;
        // 20 is the page size, meaning the number of entries loaded per page.
        PagingConfig config = new PagingConfig(20);
        // supplies the paging source of favorite entries
        final class FavoritesSource extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return ((EntryDao) FavoriteEntriesViewModel.this.repo.entries.dao).getFavoriteEntries();
            }

            public FavoritesSource() {
                // The arity 0 matches Function0, which takes no arguments.
                super(0);
            }
        }
        FavoritesSource factory = new FavoritesSource();
        // A factory is passed instead of a single source, so the pager can ask the DAO for a new
        // source whenever it needs one.
        this.favoritesFLow = PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager<>(config, null, factory)),
                ViewModelKt.getViewModelScope(this));
    }
}
