// Stand-in for Firebase Auth's FirebaseUser: uid, email and its verification state, kept in memory.
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseUser {
    private final String uid;
    private final String email;
    private final boolean emailVerified;

    protected FirebaseUser(String uid, String email, boolean emailVerified) {
        this.uid = uid;
        this.email = email;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    /** No mail leaves this machine: the send is logged and succeeds. */
    public Task<Void> sendEmailVerification() {
        Log.i("FirebaseAuth", "Verification email to " + email);
        return Tasks.forResult(null);
    }

    /** Reloads the user's record; with no server the record is this one, already current. */
    public Task<Void> reload() {
        return Tasks.forResult(null);
    }
}
