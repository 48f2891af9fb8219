/*
 * Keeps the selected keys in insertion order and tells each registered observer when a key enters
 * or leaves the selection. select adds a key the predicate allows, b empties the set and then
 * signals the clear, and f, on an adapter change, drops every key the key provider can no longer
 * place.
 */
package z1;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** DefaultSelectionTracker: a the selected keys, b the observers, f drops keys gone from the adapter. */
public final class g_2<K> extends n0_2<K> implements e0_2.Resettable {
    public final LinkedHashSet<K> a = new LinkedHashSet<>();
    public final ArrayList<n0_2.b_2> b = new ArrayList<>();
    public final u_2 keyProvider;
    public final n0_2.c_2<K> predicate;
    public final RecyclerView.AdapterDataObserver f = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // The loop walks a copy because removing from the set while iterating it directly
            // would throw ConcurrentModificationException.
            for (K key : new ArrayList<>(a)) {
                if (keyProvider.b(key) == RecyclerView.NO_POSITION) {
                    a.remove(key);
                    tell(key, false);
                }
            }
        }
    };

    /**
     * selectionId and storage are accepted but not kept, so nothing here saves or restores the
     * selection.
     */
    public g_2(String selectionId, u_2 keyProvider, n0_2.c_2<K> predicate, o0_2.a_2 storage) {
        this.keyProvider = keyProvider;
        this.predicate = predicate;
    }

    @Override
    public boolean select(K key) {
        // A key the predicate refuses, or one already in the set, returns false and notifies no
        // observer.
        if (!predicate.a(key, true) || !a.add(key)) {
            return false;
        }
        tell(key, true);
        return true;
    }

    @Override
    public boolean b() {
        if (a.isEmpty()) {
            return false;
        }
        // The keys are copied and the set emptied before any observer hears, so an observer
        // reading the selection already sees it empty; an empty set returns false with no
        // callbacks.
        ArrayList<K> cleared = new ArrayList<>(a);
        a.clear();
        for (K key : cleared) {
            tell(key, false);
        }
        for (n0_2.b_2 observer : new ArrayList<>(b)) {
            observer.c();
        }
        return true;
    }

    @Override
    public boolean e() {
        return !a.isEmpty();
    }

    @Override
    public boolean g(K key) {
        return a.contains(key);
    }

    @Override
    public Set<K> getSelection() {
        return a;
    }

    @Override
    public void reset() {
        b();
    }

    private void tell(K key, boolean selected) {
        for (n0_2.b_2 observer : new ArrayList<>(b)) {
            observer.a(key, selected);
        }
    }
}
