package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;

/**
 * Posted runnable whose kind picks the action; kind 4 leaves the splash (target) for MainActivity.
 */
public final class g2_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                Activity splash = (Activity) target;
                splash.startActivity(new Intent().setClassName(splash, "com.brasario.diary.MainActivity"));
                splash.finish();
                break;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
