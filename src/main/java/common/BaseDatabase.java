package common;

/** Room's RoomDatabase under an invented name. */
public abstract class BaseDatabase extends persistence.BaseDatabase {
}
