/*
 * Settings screen for reminders: the activity hosts a PreferenceFragmentCompat loaded from
 * reminder_preferences and installs a Toolbar as its action bar. The fragment attaches a
 * ReminderTimeChangeListener to the reminder_notification switch and a click listener built from
 * itself to the reminder_time preference, each only when findPreference finds that key.
 */
package com.brasario.diary.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.c0;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.ui.actionbar.BaseActivity;

import app.ui.ReminderTimeChangeListener;

import zd.k_2;

public final class ReminderNotificationActivity extends BaseActivity {

    public static final class ReminderFragment extends PreferenceFragmentCompat {

        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String str) {
            setPreferencesFromResource(com.brasario.diary.R.xml.reminder_preferences, str);
            // The cast throws ClassCastException if reminder_notification is declared in the XML
            // as another preference type.
            Preference reminderSwitch = (SwitchPreferenceCompat) findPreference("reminder_notification");
            if (reminderSwitch != null) {
                reminderSwitch.setOnPreferenceChangeListener(new ReminderTimeChangeListener(this));
            }
            Preference reminderTime = findPreference("reminder_time");
            if (reminderTime != null) {
                reminderTime.setOnPreferenceClickListener(new c0(this));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        g.a_2 actionBar;
        super.onCreate(savedInstanceState);
        this.setContentView(com.brasario.diary.R.layout.settings_activity);
        // The fragment is added only on a fresh start; after recreation the FragmentManager
        // restores the saved fragment, so a second copy is not placed in R.id.frame.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = X();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.e(com.brasario.diary.R.id.frame, new ReminderFragment());
            transaction.g();
        }

        actionBar = b0();
        if (actionBar != null) {
            actionBar.n(true);
        }
        // The first b0() result is read before e0 receives the toolbar and is null-checked; the
        // two later results go through k_2.b before o() and n(true) are called on them.
        e0((Toolbar) this.findViewById(com.brasario.diary.R.id.toolbar));

        actionBar = b0();
        k_2.b(actionBar);
        actionBar.o();

        actionBar = b0();
        k_2.b(actionBar);
        actionBar.n(true);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }
}
