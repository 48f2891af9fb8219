// Stand-in for Firebase Auth's FirebaseAuth: the signed-in user of this process, none until signInForTest.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Nothing in the app signs a user in (no sign-in server here): tests sign one in with this. */
    public static m9.p_2 signInForTest(String uid, String email, boolean emailVerified) {
        m9.p_2 user = new m9.p_2(uid, email, emailVerified);
        synchronized (INSTANCE) {
            INSTANCE.currentUser = user;
        }
        return user;
    }
}
