package a2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.gms.internal.ads.lp0;

/**
 * Room's RoomSQLiteQuery (a final class) under its shortened name: d(argCount, sql) = acquire,
 * S = bindNull, o = bindString, A = bindLong, j = release. It is also the raw query (lp0) the DAOs' m reads.
 */
public class a0_2 implements SupportSQLiteQuery, lp0 {
    public final RoomSQLiteQuery query;

    protected a0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static a0_2 d(int argCount, String sql) {
        return new a0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void S(int index) {
        query.bindNull(index);
    }

    public final void o(int index, String value) {
        query.bindString(index, value);
    }

    public final void A(int index, long value) {
        query.bindLong(index, value);
    }

    public final void j() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
