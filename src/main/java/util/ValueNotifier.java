/*
 * Static helpers shared by the screens; the private constructor keeps the class from being
 * instantiated.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** Small helpers the screens share: a toast, dp to pixels, the soft keyboard, the host activity. */
public final class ValueNotifier {
    private ValueNotifier() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rounds to the nearest pixel; for example, 10 dp at density 2.0 gives 20 px.
     */
    public static int dpToPx(Resources resources, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static void showKeyboard(View view) {
        // Focus comes first, because the input method shows the keyboard for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the system returns no input method manager, nothing is shown.
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Throws when the fragment isn't attached, or when its activity isn't an AppCompatActivity.
     */
    public static AppCompatActivity requireAppCompatActivity(Fragment fragment) {
        return (AppCompatActivity) fragment.requireActivity();
    }
}
