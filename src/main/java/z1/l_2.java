/*
 * Dispatches RecyclerView touch callbacks by the tool type of each event's first pointer, looking
 * the listener up in a map filled through e; a tool type with no listener neither intercepts nor
 * receives events.
 */
package z1;

import android.util.SparseArray;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** EventRouter: hands each touch to the listener registered (e) for the event's tool type. */
public final class l_2 implements RecyclerView.OnItemTouchListener, e0_2.Resettable {
    private final SparseArray<RecyclerView.OnItemTouchListener> byToolType = new SparseArray<>();

    public void e(int toolType, RecyclerView.OnItemTouchListener listener) {
        // Registering a second listener for the same tool type replaces the first.
        byToolType.put(toolType, listener);
    }

    private RecyclerView.OnItemTouchListener of(MotionEvent e) {
        // Only pointer 0 decides, so a multi-pointer event is routed by its first pointer's tool
        // type, for example TOOL_TYPE_FINGER for a touch.
        return byToolType.get(e.getToolType(0));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        RecyclerView.OnItemTouchListener listener = of(e);
        return listener != null && listener.onInterceptTouchEvent(rv, e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        RecyclerView.OnItemTouchListener listener = of(e);
        if (listener != null) {
            listener.onTouchEvent(rv, e);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public void reset() {
    }
}
