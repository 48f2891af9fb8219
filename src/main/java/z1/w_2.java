package z1;

import android.view.GestureDetector;

/** MouseInputHandler: mouse and stylus gestures select nothing on this list. */
public final class w_2<K> extends GestureDetector.SimpleOnGestureListener {
    public w_2(n0_2<K> tracker, u_2 keyProvider, t_2<K> lookup, Object onContextClick, Object onItemActivated, Object focusDelegate) {
    }
}
