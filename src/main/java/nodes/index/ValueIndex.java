/*
 * Index that orders NamedNode pairs first by comparing their b fields and then by comparing their
 * a fields. All ValueIndex objects are equal and share one hash.
 */
package nodes.index;

import androidx.annotation.NonNull;

final public class ValueIndex extends Index {
    /**
     * Shared instance. Because equals accepts any ValueIndex, other instances behave the same way.
     */
    public final static ValueIndex INSTANCE = new ValueIndex();

    @Override
    public int compare(NamedNode a, NamedNode b) {
        int indexCmp = a.b.compareTo(b.b);
        // Ties on b are settled by a, so two entries compare as 0 only when both fields compare
        // equal.
        if (indexCmp == 0) {
            return a.a.compareTo(b.a);
        } else {
            return indexCmp;
        }
    }

    @Override
    public boolean b(Node snapshot) {
        // Every snapshot is accepted.
        return true;
    }

    @NonNull
    @Override
    public String a() {
        return ".value";
    }

    @Override
    public NamedNode c(ChildKey name, Node node) {
        return new NamedNode(name, node);
    }

    @Override
    public NamedNode d() {
        return new NamedNode(ChildKey.A, Node.t);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ValueIndex) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash fits equals, which treats all instances as equal.
        return 4;
    }

    @Override
    public String toString() {
        return "ValueIndex";
    }
}
