package lock;

/**
 * The app lock registered by LockManager.register.
 */
public final class AppSettings {
    public static InactivityTimer timer;
}
