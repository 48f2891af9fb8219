package com.brasario.diary.ui.fragments

import androidx.paging.PagingData
import com.brasario.diary.data.local.vo.HashTagRecord

/**
 * Each emission replaces whatever stream the adapter was showing before.
 */
suspend fun HashTagsFragment.collectHashTagsPaging(pagingData: PagingData<HashTagRecord>) {
    adapter.submitData(pagingData)
}
