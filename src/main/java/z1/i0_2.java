package z1;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.PreferenceManager;

/**
 * Posted runnable whose kind picks the action; kind 1 opens the onboarding (WelcomeActivity2) over
 * the main screen (target) on the app's first open; kind 3 dismisses a dialog.
 */
public final class i0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public i0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // after a long press on the entries list: the drag filter starts afresh
                ((j_2) target).reset();
                break;
            case 1: {
                Activity main = (Activity) target;
                // isFirstOpen is kept in the app's preferences until the first session ends
                if (PreferenceManager.getDefaultSharedPreferences(main).getBoolean("isFirstOpen", true)) {
                    main.startActivity(new Intent().setClassName(main, "com.brasario.diary.ui.WelcomeActivity2"));
                }
                break;
            }
            case 3:
                // the export's progress dialog
                ((android.app.Dialog) target).dismiss();
                break;
            default:
                throw new AssertionError(kind);
        }
    }
}
