/*
 * Wraps Room's SharedSQLiteStatement, so subclasses supply only the SQL and receive statements as
 * SqlStatement. Each acquire should be paired with a release.
 */
package persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import sqlite.SqlStatement;

/** Room's SharedSQLiteStatement under an invented name, handing out SqlStatement. */
public abstract class SharedStatement {
    private final SharedSQLiteStatement shared;

    public SharedStatement(RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedStatement.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public final SqlStatement acquire() {
        // Each acquire wraps the shared statement in a new SqlStatement.
        return new SqlStatement(shared.acquire());
    }

    public final void release(SqlStatement statement) {
        // Unwraps the statement, so Room can hand the same compiled statement out again.
        shared.release(statement.statement);
    }
}
