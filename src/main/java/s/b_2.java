package s;

import androidx.collection.ArrayMap;

/** androidx.collection's ArrayMap under its shortened name: h = keyAt, l = valueAt. */
public class b_2<K, V> extends ArrayMap<K, V> {
    public b_2() {
    }

    public b_2(int capacity) {
        super(capacity);
    }

    public final K h(int index) {
        return keyAt(index);
    }

    public final V l(int index) {
        return valueAt(index);
    }
}
