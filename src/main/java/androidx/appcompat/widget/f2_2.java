package androidx.appcompat.widget;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

/**
 * Posted runnable whose kind picks the action; kind 3 redraws the editor's tag chips after one is
 * removed (target, the editor); kind 4 hides the system bars over the gallery image
 * viewer (target, a fragment).
 */
public final class f2_2 implements Runnable {
    public final int kind;
    public final Object target;

    public f2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((callbacks.EditorScreen) target).editorBinding().tagList.getAdapter().notifyDataSetChanged();
                break;
            case 4: {
                Fragment fragment = (Fragment) target;
                if (fragment.getActivity() == null) {
                    return;
                }
                Window window = fragment.requireActivity().getWindow();
                new WindowInsetsControllerCompat(window, window.getDecorView()).hide(WindowInsetsCompat.Type.systemBars());
                break;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
