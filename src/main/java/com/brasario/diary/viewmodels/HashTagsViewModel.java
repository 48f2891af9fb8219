package com.brasario.diary.viewmodels;

import androidx.activity.ViewModelScopes;
import androidx.fragment.app.ServiceHolder;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.LiveDataConverter;

import app.diary.dao.TagDao;

import flows.PagingFlows;

import functions.Function0;

import app.helpers.Analytics;

import paging.FunctionSource;
import paging.FunctionSourceWithKey;
import paging.Pager;
import paging.PagingConfig;
import paging.PagingFunction;

import repository.EntryRepository;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Exposes the hash tags as paged LiveData, cached in this ViewModel's scope.
 */
public final class HashTagsViewModel extends ViewModel {

    public LiveData tags;

    public final EntryRepository repo;

    public final Analytics analytics;

    public final LiveData tagsFlow;

    public HashTagsViewModel(EntryRepository repo, Analytics analytics) {
        Intrinsics.checkParameter(repo, "repo");
        Intrinsics.checkParameter(analytics, "analytics");
        this.repo = repo;
        this.analytics = analytics;
        // Tags are loaded 30 per page, which is larger than the favorites page size.
        PagingConfig config = new PagingConfig(30);
        // supplies the paging source of hash tags
        final class TagsSource extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return ((TagDao) (ServiceHolder) HashTagsViewModel.this.repo.tags.dao).getTags();
            }

            public TagsSource() {
                super(0);
            }
        }
        TagsSource factory = new TagsSource();
        // The pager takes a factory so that it can get a new tag source from the DAO each time one
        // is needed.
        this.tagsFlow = LiveDataConverter.cachedIn(PagingFlows.asLiveData(new Pager<>((Object) factory instanceof PagingFunction ? new FunctionSource(factory) : new FunctionSourceWithKey(factory, null), null, config).flow),
                ViewModelScopes.scopeOf(this));
    }
}
