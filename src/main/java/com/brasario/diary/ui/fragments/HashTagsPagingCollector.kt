/*
 * Submits hash-tag paging data to the fragment's adapter, and also exposes that call as a
 * two-argument function object so a launcher can start it with a continuation.
 */
package com.brasario.diary.ui.fragments

import androidx.paging.PagingData
import com.brasario.diary.data.local.vo.HashTagRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun HashTagsFragment.collectHashTagsPaging(pagingData: PagingData<HashTagRecord>) {
    adapter.submitData(pagingData)
}

/** collectHashTagsPaging as the coroutine block the paging launcher starts. */
class HashTagsPagingCollector(
    private val fragment: HashTagsFragment,
    private val pagingData: PagingData<HashTagRecord>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is unused; the suspend block runs on the given continuation and returns
     * COROUTINE_SUSPENDED if submitData suspends, otherwise its result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.collectHashTagsPaging(pagingData) }.startCoroutineUninterceptedOrReturn(continuation)
}
