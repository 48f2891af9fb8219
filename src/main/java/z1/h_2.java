package z1;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Hands the drag router's touches to the filter it wraps. */
public final class h_2 extends RecyclerView.SimpleOnItemTouchListener implements e0_2.Resettable {
    final j_2 filter;

    public h_2(j_2 filter) {
        this.filter = filter;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return filter.onInterceptTouchEvent(rv, e);
    }

    @Override
    public void reset() {
    }
}
