/*
 * Raw Comparator that orders objects by their own compareTo; an argument that is not Comparable
 * throws ClassCastException at the cast.
 */
package app.tree;

import java.util.Comparator;

public final class NaturalComparator<A extends Comparable<A>>
        implements Comparator {
    public final static NaturalComparator INSTANCE
            = new NaturalComparator<>();

    @Override  
    public final int compare(Object first, Object second) {
        return ((Comparable) first)
                .compareTo((Comparable) second);
    }
}
