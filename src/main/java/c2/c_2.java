/*
 * Adapts room-paging's LimitOffsetPagingSource so that a subclass turns each cursor page into rows
 * through e. The constructor takes the query from the query field of a2.a0_2 and passes the table
 * names on to the source.
 */
package c2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import paging.LimitOffsetPagingSource;

/** room-paging's LimitOffsetPagingSource under its shortened name: e = convertRows. */
public abstract class c_2<T> extends LimitOffsetPagingSource<T> {
    public c_2(a2.a0_2 sourceQuery, RoomDatabase db, String... tables) {
        super(sourceQuery.query, db, tables);
    }

    public abstract ArrayList e(Cursor cursor);

    @Override
    @SuppressWarnings("unchecked")
    protected final List<T> convertRows(Cursor cursor) {
        // e returns a raw ArrayList that is cast unchecked to List<T>, so e must fill it with T
        // values or the failure appears only where the items are read.
        return e(cursor);
    }
}
