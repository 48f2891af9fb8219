/*
 * Merges a new server node into an old one within a range of paths. The range has an exclusive
 * start and an inclusive end, and a null bound leaves that side open. a compares the path with
 * each bound and tests it against each bound with n. A path strictly inside the range takes the
 * new node, and a path outside it keeps the old node. When either n test holds, a rebuilds the
 * node child by child, calling itself for each child key.
 */
package nodes.index;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Immutable range for merges
 */
final public class RangeMerge {
    /**
     * Null means there is no lower bound.
     */
    final public ia.m_2 exclusiveStart;
    /**
     * Null means there is no upper bound.
     */
    final public ia.m_2 inclusiveEnd;
    final public Node snap;

    /**
     * Each bound is wrapped in a new ia.m_2 only when present, and snap comes from qa.o_2.a
     * applied to field c.
     */
    public RangeMerge(ga.p_2 pruneForm) {
        this.exclusiveStart = pruneForm.a != null ? new ia.m_2(pruneForm.a) : null;
        this.inclusiveEnd = pruneForm.b != null ? new ia.m_2(pruneForm.b) : null;
        this.snap = qa.o_2.a(pruneForm.c);
    }

    // Combines the old and new server nodes at the given path, taking the new node inside this range
    public Node a(ia.m_2 path, Node oldServerNode, Node newServerNode) {

        // Missing bounds get values that pass their checks. With both bounds null, the start
        // result is 1 and the end result is -1, so the first branch returns the new node unless
        // the end n test holds.
        int cmpExclusiveStart = exclusiveStart == null ? 1 : path.compareTo(exclusiveStart);
        int cmpInclusiveEnd = inclusiveEnd == null ? -1 : path.compareTo(inclusiveEnd);
        boolean pathIsPrefixOfStart = exclusiveStart != null && path.n(exclusiveStart);
        boolean pathIsPrefixOfEnd = inclusiveEnd != null && path.n(inclusiveEnd);

        if (cmpExclusiveStart > 0 && cmpInclusiveEnd < 0 && !pathIsPrefixOfEnd) {
            return newServerNode;
        } else if (cmpExclusiveStart > 0 && pathIsPrefixOfEnd && newServerNode.M()) {
            return newServerNode;
        } else if (cmpExclusiveStart > 0 && cmpInclusiveEnd == 0) {
            la.m_2.c(pathIsPrefixOfEnd);
            la.m_2.c(!newServerNode.M());

            if (oldServerNode.M()) {
                return EmptyNode.C;
            } else {
                return oldServerNode;
            }
        } else {
            if (pathIsPrefixOfStart || pathIsPrefixOfEnd) {
                // The key set is the union of the child keys from both nodes. ChildKey.B is added
                // when either node's h() is non-empty, which is why the list has one spare slot.
                HashSet<ChildKey> childKeys = new HashSet<>();
                for (NamedNode child : oldServerNode) {
                    childKeys.add(child.a);
                }
                for (NamedNode child : newServerNode) {
                    childKeys.add(child.a);
                }
                ArrayList<ChildKey> keys = new ArrayList<>(childKeys.size() + 1);
                keys.addAll(childKeys);
                if (!newServerNode.h().isEmpty() || !oldServerNode.h().isEmpty()) {
                    keys.add(ChildKey.B);
                }
                Node updatedServerNode = oldServerNode;
                for (ChildKey key : keys) {
                    Node currentServerChild = oldServerNode.w(key);
                    Node newChild = this.a(path.i(key), oldServerNode.w(key), newServerNode.w(key));
                    // Children are compared by reference, so an unchanged child leaves the old
                    // node as it is. If nothing changes, oldServerNode itself is returned.
                    if (newChild != currentServerChild) {
                        updatedServerNode = updatedServerNode.l(key, newChild);
                    }
                }
                return updatedServerNode;
            } else {
                // Otherwise the path is outside the range and the old node is kept.
                la.m_2.c(!(cmpInclusiveEnd <= 0 && cmpExclusiveStart > 0));
                return oldServerNode;
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "RangeMerge{" +
                "optExclusiveStart=" + exclusiveStart +
                ", optInclusiveEnd=" + inclusiveEnd +
                ", snap=" + snap +
                '}';
    }


}
