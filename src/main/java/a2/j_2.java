/*
 * Lets generated DAO code write entities through one subclass. The subclass gives the SQL through
 * b and the column binding through d. This update/delete adapter and a private insertion adapter
 * both send createQuery and bind to those two methods, so one statement text and one binder serve
 * both. f inserts, and e updates or deletes.
 */
package a2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter under one shortened name:
 * d = bind, b = createQuery, f = insert, e = handle.
 */
public abstract class j_2 extends EntityDeletionOrUpdateAdapter<Object> {
    private final EntityInsertionAdapter<Object> insertion;

    public j_2(RoomDatabase database) {
        super(database);
        insertion = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return b();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                d(new f2.e_2(statement), entity);
            }
        };
    }

    public abstract void d(f2.e_2 statement, Object entity);

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(new f2.e_2(statement), entity);
    }

    public final void f(Object entity) {
        insertion.insert(entity);
    }

    /**
     * handle returns the number of rows the statement changed.
     */
    public final int e(Object entity) {
        return handle(entity);
    }
}
