package applock;

import android.app.Activity;
import android.app.Application;

import app.timeout.ReceiverTimeoutActivity;
import lock.AppSettings;
import lock.InactivityTimer;

/**
 * The app lock's entry point: one instance; register sets up the lock (its screen and preferences)
 * and turns the inactivity lock on.
 */
public final class LockManager<T extends Activity> {
    private static LockManager<?> instance;

    public InactivityTimer appLock;

    public static synchronized LockManager<?> getInstance() {
        if (instance == null) {
            instance = new LockManager<>();
        }
        return instance;
    }

    public void register(Application application, Class<T> lockActivity) {
        appLock = new InactivityTimer(application, lockActivity);
        AppSettings.timer = appLock;
        ReceiverTimeoutActivity.sTimeoutListener = appLock;
    }

    public InactivityTimer getPrefs() {
        return appLock;
    }
}
