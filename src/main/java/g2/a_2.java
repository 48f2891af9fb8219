package g2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite's SupportSQLiteDatabase under its shortened name: n = execSQL, c = query. */
public class a_2 {
    public final SupportSQLiteDatabase db;

    public a_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public final void n(String sql) {
        db.execSQL(sql);
    }

    public final Cursor c(String sql) {
        return db.query(sql);
    }
}
