package paging

import com.brasario.diary.data.local.vo.EntryWithDetails

/** A row of the entry list: an entry, or the one empty slot the list's ad takes. */
sealed class EntryPagingSources {
    class EntryPagingItem(@JvmField val details: EntryWithDetails) : EntryPagingSources()

    class EmptyPagingResult : EntryPagingSources()
}
