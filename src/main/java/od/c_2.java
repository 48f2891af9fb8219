/*
 * An abstract list whose nested iterator walks it by index, using the list's own size and get, so
 * it works for any subclass that supplies those two.
 */
package od;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** kotlin.collections.AbstractList under its shortened name, with its iterator b_2. */
public abstract class c_2<E> extends java.util.AbstractList<E> {
    public class b_2 implements Iterator<E> {
        int index;

        @Override
        public boolean hasNext() {
            // Reads size() afresh on each call, so the end follows the list's current length.
            return index < size();
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Returns the element at the current index, then moves on; for example, index 0
            // returns get(0) and leaves index at 1.
            return get(index++);
        }
    }
}
