package androidx.activity;

import android.app.Activity;
import android.widget.Toast;

/** Posted runnable whose kind picks the action; kind 2 tells the export screen (target) that the range holds no entries. */
public final class n_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new AssertionError(kind);
        }
        Toast.makeText((Activity) target, "No entries found.", Toast.LENGTH_SHORT).show();
    }
}
