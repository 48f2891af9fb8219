package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class Preferences {
    public final SharedPreferences prefs;
    // The same preferences, as read by the callers that name them sharedPreferences
    public final SharedPreferences sharedPreferences;

    /**
     * Public and mutable; nothing in this class assigns it.
     */
    public static Preferences instance;

    public Preferences(Context context) {
        super();
        // Uses the app's default shared preferences file.
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs = mPrefs;
        sharedPreferences = mPrefs;
    }
}
