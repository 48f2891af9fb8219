// Stand-in for Firebase Analytics: logged events are kept in memory (and in the log), nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static Context app;
    private static FirebaseAnalytics instance;

    private final List<Bundle> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // One per app run (a Robolectric test starts a new Application).
        if (instance == null || app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_event", name);
        events.add(event);
        Log.i("FA", "Logging event: " + name + ", " + params);
    }

    /** logEvent under its shortened name and the screens' other names, with the params first. */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    public void logEvent(Bundle params, String name) {
        logEvent(name, params);
    }

    public void log(Bundle params, String name) {
        logEvent(name, params);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }
}
