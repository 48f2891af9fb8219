package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite's SupportSQLiteDatabase under an invented name: execSql = execSQL. */
public class SqlConnection extends g2.a_2 {
    public SqlConnection(SupportSQLiteDatabase db) {
        super(db);
    }

    public final void execSql(String sql) {
        db.execSQL(sql);
    }
}
