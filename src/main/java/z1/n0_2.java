package z1;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

/**
 * recyclerview-selection's SelectionTracker (1.1.0, not on Maven Central) under its shortened name:
 * b clearSelection, e hasSelection, g isSelected; some callers use the full names.
 */
public abstract class n0_2<K> {
    public abstract boolean b();

    public abstract boolean e();

    public abstract boolean g(K key);

    public abstract boolean select(K key);

    public abstract Set<K> getSelection();

    public final boolean clearSelection() {
        return b();
    }

    /** True while anything is selected. */
    public final boolean isActive() {
        return e();
    }

    /** SelectionObserver: a itemStateChanged, c onSelectionCleared. */
    public abstract static class b_2 {
        public void a(Object key, boolean selected) {
        }

        public void c() {
        }
    }

    /** SelectionPredicate; the default selects anything, several at once. */
    public static class c_2<K> {
        public boolean a(K key, boolean nextState) {
            return true;
        }
    }

    /** Builder: the fields a..q as SelectionTracker.Builder holds them; EntriesFragment does build() inline. */
    public static final class a_2<K> {
        public final RecyclerView a;
        public final RecyclerView.Adapter<?> b;
        public final Context c;
        public final String d = "entry-selection";
        public final o0_2.a_2 e;
        public c_2<K> f = new c_2<>();
        public final Monitor g = new Monitor();
        public final u_2 h;
        public final t_2<K> i;
        public Object j;
        public Object k;
        public Object l;
        public Object m;
        public Object n;
        public int o;
        public int[] p = {1, 0};
        public int[] q = {3};

        public a_2(RecyclerView recyclerView, u_2 keyProvider, t_2<K> detailsLookup, o0_2.a_2 storage) {
            a = recyclerView;
            b = recyclerView.getAdapter();
            c = recyclerView.getContext();
            h = keyProvider;
            i = detailsLookup;
            e = storage;
        }
    }

    /** OperationMonitor; b is its reset hook. */
    public static final class Monitor {
        public final e0_2.Resettable b = () -> {
        };
    }
}
