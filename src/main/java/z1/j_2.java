package z1;

import androidx.recyclerview.widget.RecyclerView;

/** DisallowInterceptFilter: takes no touch of its own; the list's drag stays the list's. */
public final class j_2 extends RecyclerView.SimpleOnItemTouchListener implements e0_2.Resettable {
    @Override
    public void reset() {
    }
}
