/*
 * Pages the rows of a Room query by wrapping it in LIMIT/OFFSET subqueries, which run on the
 * database's query executor. load hands each request to LimitOffsetLoadContinuation.
 * loadInTransaction counts the rows, stores that count and reads one page. The page keys are row
 * offsets, which queryDatabase derives from the request and the count. The observer invalidates
 * the whole source when a watched table changes, so paging then loads from a new source.
 */
package paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * room-paging's LimitOffsetPagingSource (not served by any registry): pages the rows of
 * [sourceQuery] by LIMIT and OFFSET, and invalidates itself when one of [tables] changes.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    /** Row count of the source query, taken with the first page; -1 until then. */
    internal val countKeyValue = AtomicInteger(-1)

    internal val registerObserverFlag = AtomicBoolean(false)

    /**
     * Watches the tables passed to the constructor; any change invalidates the source instead of
     * patching pages already loaded.
     */
    internal val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    /**
     * The page cursor is closed as soon as this returns, so the values must not keep it.
     */
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            // The continuation handles sources of any value type, so this source is cast to Any
            // and the result is cast back unchecked.
            LimitOffsetLoadContinuation(this@LimitOffsetPagingSource as LimitOffsetPagingSource<Any>, params)()
                as LoadResult<Int, Value>
        }

    internal fun queryItemCount(): Int {
        // Wraps the source SQL as a subquery and copies its bound arguments, so the count sees the
        // same filter as the pages.
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        countQuery.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(countQuery)
        try {
            // An empty cursor counts as 0 rows.
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // These run even when reading fails; release returns the acquired query to Room's
            // pool.
            cursor.close()
            countQuery.release()
        }
    }

    internal fun queryDatabase(params: LoadParams<Int>, itemCount: Int): LoadResult<Int, Value> {
        val key = params.key ?: 0
        // A prepend near the start shrinks to the rows left before the key. For example, key 5
        // with loadSize 20 gives limit 5 at offset 0.
        val limit = if (params is LoadParams.Prepend && key < params.loadSize) key else params.loadSize
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= itemCount) maxOf(0, itemCount - params.loadSize) else key
        }
        val pageQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset", sourceQuery.argCount
        )
        pageQuery.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(pageQuery)
        val data = try {
            convertRows(cursor)
        } finally {
            cursor.close()
            pageQuery.release()
        }
        val nextPosition = offset + data.size
        // There is no next page when nothing came back, the page was short, or it reached the
        // count. For example, offset 70 with 20 rows of 90 gives position 90 and no next key.
        val nextKey = if (data.isEmpty() || data.size < limit || nextPosition >= itemCount) null else nextPosition
        // The previous key is this page's own offset, since a prepend reads the rows that end
        // there.
        val prevKey = if (offset <= 0 || data.isEmpty()) null else offset
        // Items before equals the offset; items after counts the rows past this page, never below
        // 0.
        return LoadResult.Page(data, prevKey, nextKey, offset, maxOf(0, itemCount - nextPosition))
    }

    /**
     * Restarts about half an initial load before the anchor. For example, anchor 50 with
     * initialLoadSize 60 gives key 20.
     */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override val jumpingSupported: Boolean
        get() = true
}

/** The result that makes paging drop an invalidated source and load from a new one. */
internal val INVALID: PagingSource.LoadResult<Any, Any> = PagingSource.LoadResult.Invalid()

/** First load: counts the rows and reads the page in one transaction, so both agree. */
internal fun loadInTransaction(
    source: LimitOffsetPagingSource<Any>,
    params: PagingSource.LoadParams<Int>
): PagingSource.LoadResult<Int, Any> {
    // The same count is stored and then bounds this page's keys and totals.
    val count = source.queryItemCount()
    source.countKeyValue.set(count)
    return source.queryDatabase(params, count)
}
