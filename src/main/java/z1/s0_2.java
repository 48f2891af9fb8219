package z1;

import androidx.recyclerview.widget.RecyclerView;

/** ViewAutoScroller over its scroll host (a_2); the list scrolls itself during a selection. */
public final class s0_2 {
    public s0_2(a_2 host) {
    }

    public static final class a_2 {
        public final RecyclerView view;

        public a_2(RecyclerView view) {
            this.view = view;
        }
    }
}
