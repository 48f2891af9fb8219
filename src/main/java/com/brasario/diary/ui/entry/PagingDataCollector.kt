/*
 * Hands each PagingData to the fragment's pagerAdapter, suspending while submitData runs.
 */
package com.brasario.diary.ui.entry

import androidx.paging.PagingData
import paging.EntryPagingSources

suspend fun EntryViewerPaged2Fragment.PagingDataCollector(pagingData: PagingData<EntryPagingSources>) {
    pagerAdapter.submitData(pagingData)
}
