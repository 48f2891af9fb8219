package d1;

import android.app.Dialog;

/** Posted runnable whose kind picks the action; kind 4 dismisses the export's progress dialog (target). */
public final class y_2 implements Runnable {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new AssertionError(kind);
        }
        ((Dialog) target).dismiss();
    }
}
