/*
 * Gives a subclass both Room's delete/update adapter and an insertion adapter. The subclass writes
 * createQuery and bind once, against SqlStatement. The inner insertion adapter forwards its query
 * and its binding to this object, so insert and handle run the same SQL text.
 */
package persistence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqlStatement;

/** Room's EntityInsertionAdapter (insert) and EntityDeletionOrUpdateAdapter (handle) under one invented name. */
public abstract class EntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    private final EntityInsertionAdapter<Object> insertion;

    public EntityAdapter(RoomDatabase database) {
        super(database);
        // Both adapters call the same createQuery, so the subclass's SQL has to suit whichever of
        // insert or handle is used.
        insertion = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return EntityAdapter.this.createQuery();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                EntityAdapter.this.bind(new SqlStatement(statement), entity);
            }
        };
    }

    public abstract void bind(SqlStatement statement, Object entity);

    @Override
    public abstract String createQuery();

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each statement Room binds is wrapped in a new SqlStatement before the subclass sees it.
        bind(new SqlStatement(statement), entity);
    }

    /**
     * Delegates to the inner adapter, which binds through this class's bind.
     */
    public final void insert(Object entity) {
        insertion.insert(entity);
    }
}
