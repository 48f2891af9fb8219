// Shortened name of Firebase Realtime Database's FirebaseDatabase (stand-in): b = getInstance, c = getReference.
package da;

import com.google.firebase.database.FirebaseDatabase;

public final class h_2 extends FirebaseDatabase {
    public static h_2 b() {
        return (h_2) getInstance();
    }

    public final f_2 c(String path) {
        return (f_2) getReference(path);
    }
}
