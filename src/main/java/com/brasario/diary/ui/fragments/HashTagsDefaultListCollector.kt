/*
 * Passes hash-tag paging data unchanged to the fragment's adapter via submitData.
 */
package com.brasario.diary.ui.fragments

import androidx.paging.PagingData
import com.brasario.diary.data.local.vo.HashTagRecord

suspend fun HashTagsFragment.collectHashTagsDefaultList(pagingData: PagingData<HashTagRecord>) {
    adapter.submitData(pagingData)
}
