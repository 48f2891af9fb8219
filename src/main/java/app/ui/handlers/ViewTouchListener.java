/*
 * Sends every touch event on its view to a single GestureDetector and reports the detector's
 * answer as whether the event was consumed.
 */
package app.ui.handlers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector detector = this.gestureDetector;
        return detector.onTouchEvent(motionEvent);
    }

    public ViewTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
