/*
 * Injects a MainActivity once, when its context first becomes available, by casting the activity's
 * generated component to MainActivityCallback.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brasario.diary.MainActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag stops a repeat injection if the context becomes available again; the casts
        // below require a MainActivity whose component implements MainActivityCallback, or
        // ClassCastException follows.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityCallback) activity.generatedComponent()).accept((MainActivity) activity);
        }
    }
}
