// Shortened name of Firebase Realtime Database's DataSnapshot (stand-in): a = getValue(Class), b = the snapshot's reference.
package da;

import com.google.firebase.database.DataSnapshot;

public final class b_2 extends DataSnapshot {
    public final f_2 b;

    public b_2(f_2 ref, Object value) {
        super(ref, value);
        b = ref;
    }

    public final <T> T a(Class<T> valueType) {
        return getValue(valueType);
    }
}
