// Shortened name of Firebase Realtime Database's DatabaseReference (stand-in): d = child, e = getKey, f = push, g = setValue.
package da;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class f_2 extends DatabaseReference implements l_2 {
    public f_2(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public final f_2 d(String path) {
        return (f_2) child(path);
    }

    public final String e() {
        return getKey();
    }

    public final f_2 f() {
        return (f_2) push();
    }

    public final g7.i_2<Void> g(Object value) {
        return (g7.i_2<Void>) setValue(value);
    }
}
