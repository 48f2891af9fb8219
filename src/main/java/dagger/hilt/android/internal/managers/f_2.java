package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** FragmentComponentManager under its shortened name: b is findActivity, g is generatedComponent. */
public final class f_2 extends FragmentComponentManager {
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
