/*
 * Builds a pooled Room query from its SQL and argument count, then binds its arguments by index.
 */
package persistence;

import androidx.room.RoomSQLiteQuery;

/** Room's RoomSQLiteQuery under an invented name: acquire(argCount, sql). */
public class SqlQuery extends a2.a0_2 {
    private SqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    /**
     * Takes argCount before sql, the reverse of the RoomSQLiteQuery.acquire it calls.
     */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /**
     * Indexes start at 1, as in SQLite's bind calls.
     */
    public final void bindNull(int index) {
        query.bindNull(index);
    }

    public final void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public final void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    /**
     * Returns the query to Room's pool; it must not be used afterwards.
     */
    public final void release() {
        query.release();
    }
}
