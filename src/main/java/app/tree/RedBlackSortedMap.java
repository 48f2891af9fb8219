/*
 * Immutable sorted map backed by a red-black tree of TreeNode values. put and remove leave this
 * map as it is and return a new RedBlackSortedMap whose root is the node the tree operation
 * returns, copied as black. Lookups walk down from root, going left when comparator ranks the key
 * lower and right when it ranks it higher. Builder makes a tree from a key list and a key-to-value
 * map in one pass, by sorting the keys and chaining balanced chunks sized by the binary digits of
 * size + 1.
 */
package app.tree;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.Strings;

public final class RedBlackSortedMap<K, V> extends SortedMapBase<K, V> {
    
    public final Comparator<K> comparator;
    public final TreeNode<K, V> root;
    
    /**
     * Returns the largest key below key, and key must be present. The walk keeps in last the most
     * recent node it left by going right. On a match it returns the maximum of the left subtree,
     * else last, else null. With root 20 and children 10 and 30, lowerKey(30) sets last to 20,
     * matches 30, finds no left child and returns 20, while lowerKey(10) returns null. An absent
     * key, or any key on an empty tree, throws IllegalArgumentException.
     */
    @Override 
    public final K lowerKey(K key) {
        TreeNode<K, V> last = null;
        TreeNode<K, V> node = this.root;

        while (!node.isEmpty()) {
            int comparison = this.comparator.compare(key, node.getKey());

            if (comparison < 0) {
                node = node.left();
            } else if (comparison == 0) {
                if (!node.left().isEmpty()) {
                    node = node.left();

                    while (!node.right().isEmpty()) {
                        node = node.right();
                    }

                    return node.getKey();
                } else if (last != null) {
                    return last.getKey();
                } else {
                    return null;
                }
            } else {
                last = node;
                node = node.right();
            }
        }
        throw new IllegalArgumentException(Strings.concat(
                "Couldn't find predecessor key of non-present key: ",
                key
        ));
    }

    public RedBlackSortedMap(
            TreeNode<K, V> root,
            Comparator<K> comparator
    ) {
        this.root = root;
        this.comparator = comparator;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> descendingIterator() {
        return new TreeIterator<>(root, comparator, true);
    }

    @Override public final boolean containsKey(K key) { 
        return findNode(key) != null;
    }

    /**
     * Null covers both an absent key and a key stored with a null value; containsKey tells the two
     * apart.
     */
    @Override public final V get(K key) {
        TreeNode<K, V> node = findNode(key);

        return node != null
                ? node.getValue()
                : null;
    }

    @Override  
    public final Comparator<K> comparator() { return this.comparator; }

    @Override public final boolean isEmpty() { return this.root.isEmpty(); }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new TreeIterator<>(root, comparator, false);
    }

    @Override public final K firstKey() { return this.root.min().getKey(); }

    @Override public final K lastKey() { return this.root.max().getKey(); }

    @Override public final void forEachNode(
            TreeNode.NodeVisitor<K, V> visitor
    ) {
        this.root.visit(visitor);
    }

    @Override  
    public final SortedMapBase<K, V> put(
            K key, 
            V value
    ) {
        TreeNode<K, V> 
                n = this.root,
                t;

        Comparator<K> c = this.comparator;
        
        t = n.insert(key, value, c);
        
        // The new root is copied as BLACK, which keeps the red-black rule that the root is black.
        n = t
                .copy(TreeNode.NodeColor.BLACK, null, null);

        return new RedBlackSortedMap<>(n, c);

    }

    @Override public final int size() { return root.size(); }

    /**
     * Returns this same map for an absent key, so the tree removal only runs for a key that is
     * present; otherwise it works like put, including the black copy of the new root.
     */
    @Override  
    public final SortedMapBase<K, V> remove(K key) {
        if (!containsKey(key)) {
            return this;
        } else {

            TreeNode<K, V> 
                    n = this.root,
                    t;

            Comparator<K> c = this.comparator;

            t = n.remove(key, c);

            n = t
                    .copy(TreeNode.NodeColor.BLACK, null, null);

            return new RedBlackSortedMap<>(n, c);
        }
    }

    /**
     * Returns the node whose key compares equal, or null once the walk reaches an empty node; on
     * an empty map that empty node is the root itself.
     */
    public final TreeNode<K, V> findNode(K key) {
        TreeNode<K, V> node = this.root;

        while (!node.isEmpty()) {
            int comparison = this.comparator.compare(key, node.getKey());

            if (comparison < 0) {
                node = node.left();
            } else if (comparison == 0) {
                return node;
            } else {
                node = node.right();
            }
        }
        return null;
    }

    public static final class Builder<A, B, C> {

        /**
         * Sorts keys in place with comparator, which reorders the caller's list. It then walks the
         * bits of size + 1 below the top bit, from high to low, while n counts down the keys not
         * yet placed. Each bit sp appends a black node over 2^sp keys, and a set bit also appends
         * a red node over another 2^sp keys. For 5 keys, logSize is 2 and bits is 2. At sp 1 it
         * appends black at index 3 (right child 4) and red at index 1 (right child 2), and at sp 0
         * it appends black at index 0.
         */
        public static RedBlackSortedMap buildFromSorted(
                List keys,
                Map values,
                Comparator comparator
        ) {
            Builder<Object, Object, Object> 
                    builder = new Builder<>(keys, values);


            Collections.sort(keys, comparator);
            
            PowerBits 
                    powers = new PowerBits(keys.size());
            
            int
                    n = keys.size(),
                    sp  = powers.logSize - 1;

            while (sp >= 0) {
                final int
                        k = (int) Math.pow(2, sp),
                        m = ((1 << sp) & powers.bits) == 0L ? 1 : 0;
                
                --sp;
                n = n - k;
                Builder.Step s = new Builder.Step();
                s.blackOnly = m == 1;
                s.size = k;

                builder.appendNode(
                        TreeNode.NodeColor.BLACK, s.size, n);
                if (!s.blackOnly) {
                    n = n - s.size;
                    builder.appendNode(
                            TreeNode.NodeColor.RED, s.size, n);
                }
            }

            // root is still null only when no step ran, which happens for an empty key list.
            MapNode<Object, Object> root = builder.root;
            
            return new RedBlackSortedMap(
                    root == null ? EmptyNode.INSTANCE : root,
                    comparator
            );

        }
        
        /**
         * Splits size + 1 into logSize, the floor of its base-2 log, and bits, its digits under
         * the top bit. Subtraction binds tighter than &, so bits is (2^logSize - 1) & s. For size
         * 5, s is 6, giving logSize 2 and bits 2.
         */
        public static final class PowerBits 
                implements Iterable<Step> {
            public final long
                    bits;
            public final int
                    logSize;

            public PowerBits(int size) {
                final int
                        s = size + 1;
                this.logSize = (int) Math.floor(
                        Math.log(s) / Math.log(2.0));
                this.bits = (long) Math.pow(
                        2.0, this.logSize) - 1L & s;
            }

            @Override
            public final Iterator<Step> iterator() {
                return new Iterator<Step>() {
                    public int sp = logSize - 1;

                    @Override
                    public boolean hasNext() {
                        return this.sp >= 0;
                    }

                    @Override  
                    public Step next() {
                        long 
                                b = bits & (1 << this.sp);
                        Step
                                s = new Step();
                        s.blackOnly = b == 0;
                        s.size = (int) Math.pow(2.0, this.sp);
                        --this.sp;
                        return s;
                    }

                    @Override
                    public void remove() {}
                };
            }
        }
        
        public final SortedMapBase.Strategy.Adapter<A, B> 
                strategy;
        public final Map<B, C> 
                values;
        public final List<A> 
                keys;
        
        /**
         * Head and tail of the chain that appendNode builds; both are null before the first
         * append.
         */
        public MapNode<A, C> 
                root,
                last;

        public static final class Step {
            public int
                    size;
            // true when the chunk adds only a black node
            public boolean
                    blackOnly;
        }

        public Builder(List keys, Map values) {
            this.strategy = SortedMapBase.Strategy.DEFAULT;
            this.keys = keys;
            this.values = values;
        }

        /**
         * Builds an all-black balanced tree over the size keys starting at index from, taking the
         * middle key as root and recursing on each half. It places 2 * (size / 2) + 1 keys, so
         * size should be odd or zero; appendNode passes 2^sp - 1.
         */
        public final TreeNode<A, C> buildTree(int from, int size) {
            if (size == 0) {
                return EmptyNode.INSTANCE;
            } else {
                if (size == 1) {
                    A k = this.keys.get(from);
                    return new BlackNode<>(
                            k,
                            this.valueOf(k),
                            null,
                            null
                    );
                } else {
                    int 
                            half = size / 2,
                            mid  = from + half;
                    
                    TreeNode<A, C>
                            left  = this.buildTree(from,half),
                            right = this.buildTree(mid + 1,half);

                    A k = this.keys.get(mid);

                    return new BlackNode<>(
                            k,
                            this.valueOf(k),
                            left, 
                            right
                    );
                }
            }
        }

        /**
         * Makes a node of color c for key index n, with no left child and a balanced right subtree
         * of the next size - 1 keys. It then links the node after the tail via appendNext, or
         * makes it the root when the chain is empty.
         */
        public final void appendNode(
                TreeNode.NodeColor c, 
                int size, 
                int n
        ) {
            TreeNode<A, C> right = this.buildTree(n + 1, size - 1);
            A key = this.keys.get(n);
            MapNode<A, C> node;

            if (c == TreeNode.NodeColor.RED) {
                node = new RedNode<>(
                        key,
                        this.valueOf(key),
                        null, 
                        right
                );
            } else {
                node = new BlackNode<>(
                        key,
                        this.valueOf(key),
                        null, 
                        right
                );
            }
            
            if (this.root == null) {
                this.root = node;
            } else {
                this.last.appendNext(node);
            }

            this.last = node;
        }

        public final C valueOf(A key) {
            return this.values.get(key);
        }
    }
}
