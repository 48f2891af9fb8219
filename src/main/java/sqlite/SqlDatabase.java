package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite's SupportSQLiteDatabase under an invented name: execute = execSQL. */
public class SqlDatabase extends g2.a_2 {
    public SqlDatabase(SupportSQLiteDatabase db) {
        super(db);
    }

    public final void execute(String sql) {
        db.execSQL(sql);
    }
}
