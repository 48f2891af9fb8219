package z1;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** GestureSelectionHelper: once started (by a long press) it takes the touch until it ends, so no row click follows. */
public final class q extends RecyclerView.SimpleOnItemTouchListener implements e0_2.Resettable {
    boolean started;

    public q(n0_2<?> tracker, n0_2.c_2<?> predicate, a_2 view, s0_2 scroller, n0_2.Monitor monitor) {
    }

    public void start() {
        started = true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (started && (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            started = false;
            return true;
        }
        return started;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            started = false;
        }
    }

    @Override
    public void reset() {
        started = false;
    }

    /** The list the helper works on. */
    public static final class a_2 {
        public final RecyclerView view;

        public a_2(RecyclerView view) {
            this.view = view;
        }
    }
}
