/*
 * Forwards long presses and single tap-ups from a GestureDetector to the handler registered in y
 * under the first pointer's tool type; every other gesture keeps SimpleOnGestureListener's
 * default.
 */
package z1;

import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** GestureRouter: passes long presses and taps to the handler registered in y for the tool type. */
public final class p_2<T extends GestureDetector.SimpleOnGestureListener> extends GestureDetector.SimpleOnGestureListener {
    public final Registry<T> y = new Registry<>();

    public static final class Registry<T> {
        final SparseArray<T> handlers = new SparseArray<>();

        public void g(int toolType, T handler) {
            handlers.put(toolType, handler);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        T handler = y.handlers.get(e.getToolType(0));
        if (handler != null) {
            handler.onLongPress(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        T handler = y.handlers.get(e.getToolType(0));
        // With no handler for the tool type the tap is reported as not consumed, returning false.
        return handler != null && handler.onSingleTapUp(e);
    }
}
