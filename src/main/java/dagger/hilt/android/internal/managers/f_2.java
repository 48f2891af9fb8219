package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** The shortened name of Hilt's FragmentComponentManager: b = findActivity, g = generatedComponent. */
public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public static Context b(Context context) {
        return findActivity(context);
    }

    public Object g() {
        return generatedComponent();
    }
}
