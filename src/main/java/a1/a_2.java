package a1;

import androidx.fragment.app.Fragment;

import app.ui.actionbar.BaseActivity;

/** u = the fragment's activity as the app's base activity. */
public final class a_2 {
    public static BaseActivity u(Fragment fragment) {
        return (BaseActivity) fragment.requireActivity();
    }
}
