package androidx.fragment.app;

/**
 * The shortened name of a fragment transaction (BackStackRecord) on the given manager:
 * e = replace, g = commit.
 */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void e(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public void g() {
        transaction.commit();
    }
}
