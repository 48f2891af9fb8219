/*
 * Holds Resettable parts, added through a and kept in registration order, and resets them when the
 * list sees a cancelled gesture through listener b or when the selection is cleared through
 * observer c.
 */
package z1;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** ResetManager: resets every registered part when the selection is cleared (c) or a gesture is cancelled (b). */
public final class e0_2<K> {
    public interface Resettable {
        void reset();
    }

    private final ArrayList<Resettable> parts = new ArrayList<>();

    public final RecyclerView.SimpleOnItemTouchListener b = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                resetAll();
            }
            // Returning false never takes the event from the list; this listener only watches for
            // ACTION_CANCEL.
            return false;
        }
    };

    public final n0_2.b_2 c = new n0_2.b_2() {
        @Override
        public void c() {
            resetAll();
        }
    };

    public void a(Resettable part) {
        parts.add(part);
    }

    private void resetAll() {
        for (Resettable part : parts) {
            // A g_2 tracker is passed over, so a cancelled gesture or a clear resets the helper
            // parts but never empties the selection itself.
            if (!(part instanceof g_2)) {
                part.reset();
            }
        }
    }
}
