package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** The shortened name of Hilt's ActivityComponentManager: g = generatedComponent. */
public class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public Object g() {
        return generatedComponent();
    }
}
