// Shortened name of Firebase Realtime Database's ValueEventListener (stand-in): b = onDataChange, a = onCancelled.
package da;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface o_2 extends ValueEventListener {
    void b(b_2 snapshot);

    void a(c_2 error);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        b((b_2) snapshot);
    }

    @Override
    default void onCancelled(DatabaseError error) {
        a((c_2) error);
    }
}
