/*
 * Adapts Room's Migration so that a subclass writes its step in a, which receives the database
 * wrapped in g2.a_2. migrate is final, so this wrapping happens on every migration.
 */
package b2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's Migration under its shortened name: a = migrate. */
public abstract class b_2 extends Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(g2.a_2 db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        a(new g2.a_2(db));
    }
}
