package lock;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The registered app lock: its lock screen and the preferences that hold its keys
 * (ONLY_BACKGROUND_TIMEOUT_PREFERENCE_KEY, TIMEOUT_MILLIS_PREFERENCE_KEY, LAST_ACTIVE_MILLIS).
 */
public final class InactivityTimer {
    public final Class<? extends Activity> lockActivity;
    public final SharedPreferences preferences;
    // The same preferences, as MainActivity reads them
    public final SharedPreferences sharedPreferences;

    public InactivityTimer(Context context, Class<? extends Activity> lockActivity) {
        this.lockActivity = lockActivity;
        preferences = sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
