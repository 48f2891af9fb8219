package com.brasario.diary.ui.fragments

import androidx.paging.PagingData
import zb.HashTagRecord

/**
 * Each emission replaces whatever stream the adapter was showing before.
 */
suspend fun HashTagsFragment.collectHashTagsPaging(pagingData: PagingData<HashTagRecord>) {
    adapter.submitData(pagingData)
}
