package f2;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.sqlite's SupportSQLiteStatement under its shortened name: S = bindNull,
 * o = bindString, A = bindLong, p = executeUpdateDelete.
 */
public class e_2 {
    public final SupportSQLiteStatement statement;

    public e_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void S(int index) {
        statement.bindNull(index);
    }

    public final void o(int index, String value) {
        statement.bindString(index, value);
    }

    public final void A(int index, long value) {
        statement.bindLong(index, value);
    }

    public final int p() {
        return statement.executeUpdateDelete();
    }
}
