// Stand-in for Firebase Crashlytics: recorded exceptions go to the log, nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    // Made under its shortened name (p9.e_2), so callers of either name get it.
    private static final FirebaseCrashlytics INSTANCE = new p9.e_2();

    protected FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Recorded non-fatal exception", throwable);
    }
}
