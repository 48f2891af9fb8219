package z1;

import android.view.MotionEvent;

/** ItemDetailsLookup: a(event) the details of the item under the event, or null. */
public abstract class t_2<K> {
    public abstract a_2<K> a(MotionEvent event);

    /** ItemDetails: a position, b selection key. */
    public abstract static class a_2<K> {
        public abstract int a();

        public abstract K b();
    }
}
