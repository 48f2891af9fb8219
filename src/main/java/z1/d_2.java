package z1;

/** BandSelectionHelper: the mouse rubber band, which touch lists never start. */
public final class d_2<K> implements e0_2.Resettable {
    public d_2(f_2<K> host, s0_2 scroller, u_2 keyProvider, n0_2<K> tracker, Object bandPredicate, Object focusDelegate, n0_2.Monitor monitor) {
    }

    @Override
    public void reset() {
    }
}
