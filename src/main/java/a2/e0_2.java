package a2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Room's SharedSQLiteStatement under its shortened name: b = createQuery, a = acquire, c = release. */
public abstract class e0_2 extends SharedSQLiteStatement {
    public e0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final f2.e_2 a() {
        return new f2.e_2(acquire());
    }

    public final void c(f2.e_2 statement) {
        release(statement.statement);
    }
}
