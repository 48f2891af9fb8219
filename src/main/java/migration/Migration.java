package migration;

import sqlite.SqlConnection;

/** Room's Migration under an invented name, migrating through SqlConnection. */
public abstract class Migration extends b2.b_2 {
    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void migrate(SqlConnection db);

    @Override
    public final void a(g2.a_2 db) {
        migrate(new SqlConnection(db.db));
    }
}
