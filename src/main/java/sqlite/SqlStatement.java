/*
 * Binds arguments into a compiled SQLite statement, by index starting at 1, and runs it.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite's SupportSQLiteStatement under an invented name. */
public class SqlStatement extends f2.e_2 {
    public SqlStatement(SupportSQLiteStatement statement) {
        super(statement);
    }

    public final void bindNull(int index) {
        statement.bindNull(index);
    }

    public final void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public final void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Runs the statement without returning any rows or counts.
     */
    public final void execute() {
        statement.execute();
    }
}
