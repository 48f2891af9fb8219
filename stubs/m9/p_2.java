// Shortened name of Firebase Auth's FirebaseUser (stand-in): j0 = getUid, d0 = getEmail.
package m9;

import com.google.firebase.auth.FirebaseUser;

public final class p_2 extends FirebaseUser {
    public p_2(String uid, String email, boolean emailVerified) {
        super(uid, email, emailVerified);
    }

    public final String j0() {
        return getUid();
    }

    public final String d0() {
        return getEmail();
    }
}
