/*
 * Lets subclasses build the paging source from a SqlQuery, passing on the Room query it holds
 * along with the database and the watched tables.
 */
package paging;

import androidx.room.RoomDatabase;

import persistence.SqlQuery;

/** room-paging's LimitOffsetPagingSource under an invented name. */
public abstract class QuerySource<T> extends LimitOffsetPagingSource<T> {
    public QuerySource(SqlQuery sourceQuery, RoomDatabase db, String... tables) {
        super(sourceQuery.query, db, tables);
    }
}
