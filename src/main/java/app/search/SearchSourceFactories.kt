/*
 * Builds the search screen's paging sources by wrapping a SearchByTextTask, SearchByTagNameTask or
 * SearchByTagIdTask around the view model and the search key.
 */
package app.search

import androidx.paging.PagingSource
import com.brasario.diary.data.local.vo.EntryWithDetails
import com.brasario.diary.viewmodels.SearchViewModel
import vc.SearchByTagIdTask
import vc.SearchByTagNameTask
import vc.SearchByTextTask

// The search screen's paging-source factories, which are the vc search tasks: title/content text,
// tag name, tag id.

@Suppress("UNCHECKED_CAST", "FunctionName")
fun EntrySearchSourceFactory(model: SearchViewModel, text: String) =
    SearchByTextTask(model, text) as () -> PagingSource<Int, EntryWithDetails>

/**
 * The cast checks only that the task is a no-argument function; the PagingSource type arguments
 * are not checked until its result is used.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun TagSearchSourceFactory(model: SearchViewModel, tagName: String) =
    SearchByTagNameTask(model, tagName) as () -> PagingSource<Int, EntryWithDetails>

@Suppress("UNCHECKED_CAST", "FunctionName")
fun TagIdSearchSourceFactory(model: SearchViewModel, tagId: String) =
    SearchByTagIdTask(model, tagId) as () -> PagingSource<Int, EntryWithDetails>
