package z1;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** GestureDetectorWrapper: feeds the list's touches to the gesture detector without taking them. */
public final class o_2 extends RecyclerView.SimpleOnItemTouchListener implements e0_2.Resettable {
    public final GestureDetector detector;

    public o_2(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void reset() {
    }
}
