/*
 * Forwards every touch on the view to a GestureDetector and reports the touch as consumed only
 * when the detector returns true, so touches it does not handle still reach the view's normal
 * handling.
 */
package app.ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        EntryDetailsActivity.IntentFactory companion = EntryDetailsActivity.Companion;
        GestureDetector gd = gestureDetector;
        return gd.onTouchEvent(event);
    }
}
