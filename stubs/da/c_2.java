// Shortened name of Firebase Realtime Database's DatabaseError (stand-in): c = the message.
package da;

import com.google.firebase.database.DatabaseError;

public final class c_2 extends DatabaseError {
    public final String c;

    public c_2(String message) {
        super(message);
        c = message;
    }
}
