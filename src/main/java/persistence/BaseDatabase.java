package persistence;

/** Room's RoomDatabase under an invented name. */
public abstract class BaseDatabase extends SqlDatabase {
}
