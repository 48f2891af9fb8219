package migration;

import sqlite.SqlDatabase;

/** Room's Migration under an invented name, migrating through SqlDatabase. */
public abstract class SchemaMigration extends b2.b_2 {
    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void migrate(SqlDatabase db);

    @Override
    public final void a(g2.a_2 db) {
        migrate(new SqlDatabase(db.db));
    }
}
