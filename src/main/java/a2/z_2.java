/*
 * Maps Room's open-helper lifecycle onto shortened abstract methods. RoomOpenHelper calls the
 * Delegate's framework callbacks. Most of them wrap the raw SupportSQLiteDatabase in g2.a_2 and
 * forward to a, b, d, f or g, while onCreate and onPostMigrate call c and e without the database.
 * The generated database supplies the delegate and the identity and legacy hashes, which
 * RoomOpenHelper checks against the stored schema.
 */
package a2;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's RoomOpenHelper under its shortened name, with its Delegate (a_2) and ValidationResult
 * (b_2, written message first).
 */
public class z_2 extends RoomOpenHelper {
    public z_2(DatabaseConfiguration configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /**
     * a = createAllTables, b = dropAllTables, c = onCreate, d = onOpen, f = onPreMigrate,
     * e = onPostMigrate, g = onValidateSchema.
     */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        /**
         * The version is the schema version that the open helper creates or migrates to.
         */
        public a_2(int version) {
            super(version);
        }

        public abstract void a(g2.a_2 db);

        public abstract void b(g2.a_2 db);

        public abstract void c();

        public abstract void d(g2.a_2 db);

        public abstract void e();

        public abstract void f(g2.a_2 db);

        public abstract b_2 g(g2.a_2 db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            a(new g2.a_2(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            b(new g2.a_2(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            c();
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            d(new g2.a_2(db));
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            f(new g2.a_2(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            e();
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new g2.a_2(db));
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        /**
         * The message comes first here, but the superclass takes the valid flag first, so this
         * swaps them on the way through; callers must keep this order.
         */
        public b_2(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}
