package z1;

import androidx.recyclerview.widget.RecyclerView;

/** The band (mouse rubber-band) host on the list. */
public final class f_2<K> {
    public f_2(RecyclerView view, int overlayId, u_2 keyProvider, n0_2.c_2<K> predicate) {
    }
}
