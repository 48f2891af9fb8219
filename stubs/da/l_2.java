// Shortened name of Firebase Realtime Database's Query (stand-in): b = addListenerForSingleValueEvent, c = removeEventListener.
package da;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;

public interface l_2 {
    void addListenerForSingleValueEvent(ValueEventListener listener);

    ValueEventListener addValueEventListener(ValueEventListener listener);

    ChildEventListener addChildEventListener(ChildEventListener listener);

    /**
     * Only value listeners can be removed here; the library also takes child listeners.
     */
    void removeEventListener(ValueEventListener listener);

    default void b(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
    }

    default void c(ValueEventListener listener) {
        removeEventListener(listener);
    }
}
