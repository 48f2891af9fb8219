// Stand-in for Firebase Auth's FirebaseAuth: the signed-in user of this app run, none until signInForTest.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;

public final class FirebaseAuth {
    private static Application app;
    private static FirebaseAuth instance;

    /** The signed-in user, read under its shortened name f (getCurrentUser). */
    public volatile m9.p_2 f;

    private FirebaseAuth() {
    }

    /** One per app run (a Robolectric test starts a new Application): no one is signed in at start. */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null || app != ActivityThread.currentApplication()) {
            app = ActivityThread.currentApplication();
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return f;
    }

    public synchronized void signOut() {
        f = null;
    }

    /** signOut under its shortened name. */
    public void d() {
        signOut();
    }

    /** Nothing in the app signs a user in (no sign-in server here): tests sign one in with this. */
    public static m9.p_2 signInForTest(String uid, String email, boolean emailVerified) {
        m9.p_2 user = new m9.p_2(uid, email, emailVerified);
        FirebaseAuth auth = getInstance();
        synchronized (auth) {
            auth.f = user;
        }
        return user;
    }
}
