package androidx.activity;

/** OnBackPressedCallback under its shortened name: a handleOnBackPressed. */
public abstract class p_2 extends OnBackPressedCallback {
    public p_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
