/*
 * Registers itself on the tracker's observer list and, for each key whose selection state changes,
 * posts through the runner a notifyItemChanged for that key's row with the payload
 * Selection-Changed.
 */
package z1;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

/** TrackerToAdapterBridge: a row whose key changes selection state is rebound, posted through the runner. */
public final class k_2<K> extends n0_2.b_2 {
    final Consumer<Runnable> runner;
    final u_2 keyProvider;
    final RecyclerView.Adapter<?> adapter;

    public k_2(Consumer<Runnable> runner, u_2 keyProvider, g_2<K> tracker, RecyclerView.Adapter<?> adapter) {
        this.runner = runner;
        this.keyProvider = keyProvider;
        this.adapter = adapter;
        tracker.b.add(this);
    }

    @Override
    public void a(Object key, boolean selected) {
        int position = keyProvider.b(key);
        // Keys the provider cannot place, such as NO_POSITION (-1), cause no rebind.
        if (position >= 0) {
            runner.accept(() -> adapter.notifyItemChanged(position, "Selection-Changed"));
        }
    }
}
