/*
 * Submits entry paging data to the fragment's adapter, first submitting an empty list once when
 * suppressEmptyState is set.
 */
package com.brasario.diary.ui.fragments

import androidx.paging.PagingData
import mc.EntryPagingSources

suspend fun EntriesFragment.collectEntriesPaging(pagingData: PagingData<EntryPagingSources>) {
    if (suppressEmptyState) {
        adapter.submitData(PagingData.empty())
        suppressEmptyState = false
    }
    adapter.submitData(pagingData)
}
