/*
 * A PriorityNode that holds a String value. a0 builds hash text from i(version), the marker
 * "string:" and the value. The value is added raw for version ordinal 0 and through la.m_2.f for
 * ordinal 1. Ordering between string nodes uses String.compareTo. Equality and hashing cover both
 * the value and the y field from the base.
 */
package nodes.index;

import androidx.annotation.NonNull;

final public class StringNode extends PriorityNode {

    public final String value;

    public StringNode(String value, Node priority) {
        super(priority);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @NonNull
    @Override
    public String a0(Node.HashVersion version) {
        StringBuilder sb = new StringBuilder();

        // Ordinal 0 with the value "abc" gives i(version) + "string:abc". Any ordinal other than 0
        // or 1 throws IllegalArgumentException.
        switch (version.ordinal()) {
            case 0:
                sb.append(i(version));
                sb.append("string:");
                sb.append(this.value);
                break;
            case 1:
                sb.append(i(version));
                sb.append("string:");
                sb.append(la.m_2.f(this.value));
                break;
            default:
                throw new IllegalArgumentException("Invalid hash version for string node: " + version);
        }

        return sb.toString();
    }

    @Override
    public Node k(Node priority) {
        // Returns a new node with the same value, and this node keeps its old priority.
        return new StringNode(this.value, priority);
    }

    @Override
    public int f(PriorityNode other) {
        // The cast requires other to be a StringNode. String.compareTo orders by UTF-16 code
        // units, so "B" sorts before "a".
        StringNode otherStringNode = (StringNode) other;
        return value.compareTo(otherStringNode.value);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StringNode)) {
            return false;
        } else {
            StringNode otherStringNode = (StringNode) other;
            return this.value.equals(otherStringNode.value) && this.y.equals(otherStringNode.y);
        }
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the same two fields that equals compares, so equal nodes always hash
        // the same.
        int result = value.hashCode();
        result = y.hashCode() + result;
        return result;
    }

    @Override
    public int g() {
        return 4;
    }
}
