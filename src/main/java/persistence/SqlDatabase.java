package persistence;

/** Room's RoomDatabase under an invented name: checkAccess = assertNotMainThread. */
public abstract class SqlDatabase extends a2.t_2 {
    public final void checkAccess() {
        assertNotMainThread();
    }
}
