package d2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil under its shortened name: c = query, a = dropFtsSyncTriggers. */
public final class c_2 {
    private c_2() {
    }

    public static Cursor c(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    public static void a(g2.a_2 db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }
}
