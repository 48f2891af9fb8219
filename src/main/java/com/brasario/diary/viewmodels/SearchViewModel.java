/*
 * Keeps the entry repository and analytics. results starts null, because the constructor does not
 * assign it. The SavedStateHandle is checked for null but not stored.
 */
package com.brasario.diary.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagingData;

import com.brasario.diary.data.local.vo.EntryWithDetails;

import app.helpers.Analytics;

import repository.EntryRepository;

import runtime.Intrinsics;

public final class SearchViewModel extends ViewModel {

    public final EntryRepository repo;

    public final Analytics analytics;

    /**
     * This field is mutable and null until something assigns it, so readers must allow for null.
     */
    public LiveData<PagingData<EntryWithDetails>> results;

    public SearchViewModel(SavedStateHandle state, EntryRepository repo, Analytics analytics) {
        Intrinsics.checkParameter(repo, "repo");
        Intrinsics.checkParameter(analytics, "analytics");
        Intrinsics.checkParameter(state, "state");
        this.repo = repo;
        this.analytics = analytics;
    }
}
