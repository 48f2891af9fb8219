// Shortened name of Firebase Crashlytics' FirebaseCrashlytics (stand-in): a = getInstance, b = recordException.
package p9;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class e_2 extends FirebaseCrashlytics {
    public static e_2 a() {
        return (e_2) getInstance();
    }

    public final void b(Throwable throwable) {
        recordException(throwable);
    }
}
