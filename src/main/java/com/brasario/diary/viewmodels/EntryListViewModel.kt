/*
 * Serves paged diary entries as LiveData: the whole list, text search, and search by tag name or
 * by tag id. Each public query passes its own source object to pages, which builds a Pager of 20
 * rows, maps every PagingData through a per-query transform and caches the result in
 * viewModelScope. Only the whole-entry list also inserts separators. Deletion runs in the
 * background on the same scope.
 */
package com.brasario.diary.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.liveData
import androidx.paging.map
import app.helpers.Analytics
import com.brasario.diary.data.local.vo.EntryWithDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import paging.EntryPagingSources
import repository.EntryRepository

class EntryListViewModel(
    context: Context,
    val analytics: Analytics,
    state: SavedStateHandle,
) : AndroidViewModel(context as Application) {
     /**
      * Reuses the shared EntryRepository.instance if one exists; otherwise it creates one from the
      * application and stores it there for later callers.
      */
     @JvmField val repository: EntryRepository =
        EntryRepository.instance ?: EntryRepository(getApplication()).also { EntryRepository.instance = it }

    lateinit var status: LiveData<*>

    var entries: LiveData<PagingData<EntryPagingSources>>? = null

    var searchEntries: LiveData<PagingData<EntryPagingSources>>? = null

    /** All entries, 20 a page, oldest first when ascending; one empty slot (the ad) after the first. */
    fun liveWholeEntryPagingList(ascending: Boolean): LiveData<PagingData<EntryPagingSources>> {
        // A mutable flag object handed to the separator generator, so state can persist between
        // its calls for this list.
        val emptyState = Ref.BooleanRef()
        @Suppress("UNCHECKED_CAST")
        return pages(vc.EntryListCountProvider(this, ascending)) {
            it.map(vc.WholeEntryPagingMapper(null) as suspend (EntryWithDetails) -> EntryPagingSources)
                .insertSeparators(generator = vc.WholeEntryPagingFilter(emptyState, null) as suspend (EntryPagingSources?, EntryPagingSources?) -> EntryPagingSources?)
        }
    }

    /** Entries whose text matches. */
    @Suppress("UNCHECKED_CAST")
    fun search(query: String) = pages(vc.EntryListQueryByTextTask(this, query)) {
        // Search results are only mapped row by row and get no separators, unlike the whole-entry
        // list.
        it.map(vc.SearchPagingMapper(null) as suspend (EntryWithDetails) -> EntryPagingSources)
    }

    /** Entries with the tag of this name. */
    @Suppress("UNCHECKED_CAST")
    fun searchTagName(name: String) = pages(vc.EntryListSearchTagNameTask(this, name)) {
        it.map(vc.SearchTagNamePagingMapper(null) as suspend (EntryWithDetails) -> EntryPagingSources)
    }

    /** Entries with the tag of this id. */
    @Suppress("UNCHECKED_CAST")
    fun searchTagId(tagId: String) = pages(vc.EntryListQueryByTagIdTask(this, tagId)) {
        it.map(vc.SearchTagIdPagingMapper(null) as suspend (EntryWithDetails) -> EntryPagingSources)
    }

    /**
     * Each call builds a new Pager and LiveData, so callers should keep the returned LiveData
     * instead of calling again, or paging restarts from the first page. The source object must be
     * usable as a no-argument factory that returns a PagingSource. The cachedIn step keeps loaded
     * pages across observer changes until the ViewModel is cleared.
     */
    @Suppress("UNCHECKED_CAST")
    private fun pages(source: Any, rows: (PagingData<EntryWithDetails>) -> PagingData<EntryPagingSources>) =
        Transformations.map(Pager(PagingConfig(20), null, source as () -> PagingSource<Int, EntryWithDetails>).liveData, rows)
            .cachedIn(viewModelScope)

    /**
     * Returns immediately; the delete runs on Dispatchers.IO and is cancelled if the ViewModel is
     * cleared first.
     */
    @Suppress("UNCHECKED_CAST")
    fun deleteByIds(entryIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO, block = vc.EntryListDeleteByIdsTask(this, entryIds, null) as suspend CoroutineScope.() -> Unit)
    }
}
