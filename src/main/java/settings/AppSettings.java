package settings;

/** The app lock's settings, as LockActivity reads them. */
public final class AppSettings {
    public static boolean isPasscodeEnabled() {
        return lock.AppSettings.timer.isPasscodeSet();
    }
}
