/*
 * On a long press it looks up the item under the event and selects its key through the tracker,
 * running the gesture starter only when that key was newly selected. The haptic and longPressed
 * runnables then run for any long press on a keyed item, even one already selected.
 */
package z1;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** TouchInputHandler: a long press on an item selects it and starts the gesture, with haptic feedback. */
public final class q0_2<K> extends GestureDetector.SimpleOnGestureListener {
    final n0_2<K> tracker;
    final t_2<K> lookup;
    final Runnable gestureStarter;
    final Runnable haptic;
    final Runnable longPressed;

    public q0_2(n0_2<K> tracker, u_2 keyProvider, t_2<K> lookup, n0_2.c_2<K> predicate, Runnable gestureStarter,
                Object onDragInitiated, Object onItemActivated, Object focusDelegate, Runnable haptic, Runnable longPressed) {
        this.tracker = tracker;
        this.lookup = lookup;
        this.gestureStarter = gestureStarter;
        this.haptic = haptic;
        this.longPressed = longPressed;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        t_2.a_2<K> details = lookup.a(e);
        // A press off any item, or on an item with no key, returns early with no selection and no
        // haptic feedback.
        if (details == null || details.b() == null) {
            return;
        }
        if (tracker.select(details.b())) {
            gestureStarter.run();
        }
        haptic.run();
        longPressed.run();
    }
}
