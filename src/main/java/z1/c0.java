package z1;

import androidx.recyclerview.widget.RecyclerView;

/** PointerDragEventInterceptor: mouse drags start no drag-and-drop here. */
public final class c0 extends RecyclerView.SimpleOnItemTouchListener {
    public c0(t_2<?> lookup, Object onDragInitiated, d_2<?> bandHelper) {
    }
}
