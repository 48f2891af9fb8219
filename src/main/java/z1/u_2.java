package z1;

/** ItemKeyProvider: a the scope (0 mapped), a(position) key, b(key) position or -1. */
public abstract class u_2 {
    public final int a;

    public u_2() {
        this(0);
    }

    public u_2(int scope) {
        a = scope;
    }

    public abstract Object a(int position);

    public abstract int b(Object key);
}
