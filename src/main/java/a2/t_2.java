package a2;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's RoomDatabase under its shortened name: b = assertNotMainThread, c = beginTransaction,
 * l = setTransactionSuccessful, i = endTransaction, j = internalInitInvalidationTracker; the
 * generated database overrides d, h, g and f for the tracker, type converters, auto-migration
 * specs and auto-migrations.
 */
public abstract class t_2 extends RoomDatabase {

    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void l() {
        setTransactionSuccessful();
    }

    public final void i() {
        endTransaction();
    }

    public final void j(g2.a_2 db) {
        internalInitInvalidationTracker(db.db);
    }

    public abstract n_2 d();

    public abstract Map<Class<?>, List<Class<?>>> h();

    public abstract Set<Class<? extends b2.a_2>> g();

    public abstract List f();

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return h();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set) g();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> specs) {
        return f();
    }

    /** The generated code has no table clearing, and nothing in the app calls it. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }
}
