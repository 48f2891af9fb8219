package androidx.fragment.app;

import android.view.View;

import androidx.core.util.Consumer;

/** Posted-runner lambda whose kind picks the action; kind 1 posts the runnable on the view (target). */
public final class t_2 implements Consumer<Runnable> {
    public final Object target;
    public final int kind;

    public t_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Runnable runnable) {
        if (kind != 1) {
            throw new AssertionError(kind);
        }
        ((View) target).post(runnable);
    }
}
