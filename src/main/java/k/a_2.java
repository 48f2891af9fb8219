package k;

import androidx.appcompat.view.ActionMode;

/** appcompat's ActionMode under its shortened name, as BaseActivity.a0().A hands it out: c finish. */
public final class a_2 {
    public final ActionMode mode;

    public a_2(ActionMode mode) {
        this.mode = mode;
    }

    public void c() {
        mode.finish();
    }
}
