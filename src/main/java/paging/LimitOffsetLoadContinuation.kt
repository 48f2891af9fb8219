/*
 * Performs one page load for a limit/offset paging source: it registers the source's invalidation
 * observer once, then loads in a transaction when no count is cached, or else queries with the
 * cached count.
 */
package paging

import androidx.paging.PagingSource
import androidx.room.InvalidationTracker
import androidx.room.withTransaction

internal class LimitOffsetLoadContinuation(
    /**
     * PagingSource used to load the data.
     */
    private val source: LimitOffsetPagingSource<Any>,
    /**
     * LoadParams from [PagingSource.load]
     */
    private val countKey: PagingSource.LoadParams<Int>
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): PagingSource.LoadResult<Int, Any> {
        val db = source.db
        // compareAndSet lets only the first load register the observer, even when loads run
        // concurrently.
        if (source.registerObserverFlag.compareAndSet(false, true)) {
            val tracker = db.invalidationTracker
            // the tracker only keeps a weak reference to the source's observer
            tracker.addWeakObserver(source.observer)
        }
        val countKeyValue = source.countKeyValue.get()
        return if (countKeyValue < 0) { // No count available
            db.withTransaction {
                loadInTransaction(source, countKey)
            }
        } else {
            var result = source.queryDatabase(countKey, countKeyValue)
            val invalidationTracker = db.invalidationTracker
            // Syncing the tracker right after the query reports table changes made during it
            // before source.invalid is checked.
            invalidationTracker.refreshVersionsSync()
            invalidationTracker.refreshRunnable.run()
            if (source.invalid) {
                result = INVALID as PagingSource.LoadResult<Int, Any>
            }
            result
        }
    }
}
