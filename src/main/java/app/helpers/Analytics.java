package app.helpers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Analytics {
    public final FirebaseAnalytics firebaseAnalytics;
    /** The screens' name for the same FirebaseAnalytics instance. */
    public final FirebaseAnalytics tracker;

    public Analytics(Context context) {
        // getInstance returns the shared per-process FirebaseAnalytics object.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        tracker = firebaseAnalytics;
    }

    /**
     * The caller's format is sent as content_type and data as time_range.
     */
    public void logExport(String format, String data) {
        Bundle params = new Bundle();
        params.putString("content_type", format);
        params.putString("time_range", data);
        // The parameter bundle comes first, then the event name.
        firebaseAnalytics.logEvent("export", params);
    }

    // The search term itself is not sent, only a fixed "null" value
    public void logEntries(String searchTerm) {
        Bundle bundle = new Bundle();
        bundle.putString("search_term", "null");
        this.firebaseAnalytics.logEvent("search", bundle);
    }

    /** The entries screen's name for logEntries. */
    public void setVisibleQuery(String searchTerm) {
        logEntries(searchTerm);
    }
}
