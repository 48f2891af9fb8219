package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentComponentManager under its shortened name: g = generatedComponent, b = findActivity. */
public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object g() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
