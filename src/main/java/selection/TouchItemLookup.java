package selection;

import android.view.MotionEvent;

import z1.t_2;

/** The ItemDetailsLookup (z1.t_2) under the name the entry list's resolver extends. */
public abstract class TouchItemLookup<K> extends t_2<K> {
    public abstract t_2.a_2<K> resolve(MotionEvent event);

    @Override
    public final t_2.a_2<K> a(MotionEvent event) {
        return resolve(event);
    }
}
