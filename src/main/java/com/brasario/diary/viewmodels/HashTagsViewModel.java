/*
 * Provides hash tags from TagDao as paged LiveData, 30 per page, plus a separate paged lookup by
 * query. saveTag and delete each hand a task, the view model scope and the IO dispatcher to a
 * builder call, and return without waiting. The hashTags stream is built once and cached in
 * viewModelScope. lookup builds a new Pager on every call.
 */
package com.brasario.diary.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.diary.dao.TagDao;

import com.brasario.diary.data.local.vo.HashTag;
import com.brasario.diary.data.local.vo.HashTagRecord;

import functions.Function0;

import app.helpers.Analytics;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import repository.EntryRepository;

import runtime.Intrinsics;
import runtime.Lambda;

public final class HashTagsViewModel extends ViewModel {

    public LiveData<PagingData<HashTagRecord>> tagsFlow;

    public final EntryRepository repo;

    public final Analytics analytics;

    /**
     * Cached in viewModelScope, so every observer shares one set of loaded pages for the life of
     * the view model.
     */
    public final LiveData<PagingData<HashTagRecord>> hashTags;

    public HashTagsViewModel(EntryRepository repo, Analytics analytics) {
        Intrinsics.checkParameter(repo, "repo");
        Intrinsics.checkParameter(analytics, "analytics");
        this.repo = repo;
        this.analytics = analytics;
        // 30 is the page size, the number of tag records loaded per page.
        PagingConfig config = new PagingConfig(30);
        // supplies the paging source of hash tags
        final class TagsSource extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return ((TagDao) HashTagsViewModel.this.repo.tags.dao).getTags();
            }

            public TagsSource() {
                super(0);
            }
        }
        TagsSource factory = new TagsSource();
        this.hashTags = PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager<>(config, null, factory)),
                ViewModelKt.getViewModelScope(this));
    }

    /** The tags whose name matches the query, 30 per page. */
    public final LiveData<PagingData<HashTagRecord>> lookup(String query) {
        // This stream is not cached, so each call starts loading again from the first page. Keep
        // the returned LiveData rather than calling lookup once per observer.
        return PagingLiveData.getLiveData(new Pager<>(new PagingConfig(30), null, new vc.HashTagLookupTask(this, query)));
    }

    public final void saveTag(HashTag tag) {
        // The tag is captured by the task, and the call returns before any save happens.
        androidx.activity.a0_2.z(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new vc.HashTagCreateTask(this, tag, null), 2);
    }

    public final void delete(HashTagRecord tag) {
        // This returns before the delete is carried out, so a caller cannot tell from this method
        // when, or whether, the record was removed.
        androidx.activity.a0_2.z(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new vc.HashTagDeleteTask(this, tag, null), 2);
    }
}
