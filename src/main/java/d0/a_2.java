package d0;

import android.app.Activity;
import android.widget.Toast;

/** Posted runnable whose kind picks the action; kind 4 tells the export screen (target) that the range holds no entries. */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // the entries list's gesture selection, started by a long press
            ((z1.q) target).start();
            return;
        }
        if (kind != 4) {
            throw new AssertionError(kind);
        }
        Toast.makeText((Activity) target, "No entries found.", Toast.LENGTH_SHORT).show();
    }
}
