package nd;

/** kotlin.Pair under a shortened name: y is first, z is second. */
public final class d_2<A, B> {
    public final A y;
    public final B z;

    public d_2(A first, B second) {
        this.y = first;
        this.z = second;
    }
}
