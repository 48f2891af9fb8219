package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;

/**
 * Posted runnable whose kind picks the action; kind 4 leaves the splash (target) for MainActivity,
 * kind 5 shows the bars over the gallery image viewer (target, a fragment).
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
            case 5: {
                // Shows the system bars and the action bar again over the gallery image viewer.
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                if (fragment.getActivity() == null) {
                    return;
                }
                android.view.Window window = fragment.requireActivity().getWindow();
                new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView())
                        .show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) fragment.requireActivity()).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                }
                break;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
