/*
 * Reacts to the reminder switch changing. On TRUE it reads the stored "reminder_time" string,
 * parses it as "hh:mm a" in Locale.ENGLISH, and schedules ReminderReceiver at that hour and
 * minute; on any other value it cancels. It returns true so the new switch value is kept.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import checks.NullChecks;

import com.brasario.diary.ui.ReminderNotificationActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.wasabeef.richeditor.RichEditor;

public final class ReminderTimeChangeListener implements Preference.OnPreferenceChangeListener {
    public final Object fragment;

    public ReminderTimeChangeListener(Object obj) {
        this.fragment = obj;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object serializable) {
        try {
            PreferenceFragmentCompat reminderFragment = (ReminderNotificationActivity.ReminderFragment) this.fragment;
            // TRUE sets the daily alarm at the stored time; any other value cancels it.
            if (NullChecks.areEqual(serializable, Boolean.TRUE)) {
                SharedPreferences preferences = reminderFragment.getPreferenceManager().getSharedPreferences();
                NullChecks.checkNotNull(preferences);
                // With no stored time, the default "08:00 PM" parses to HOUR_OF_DAY 20 and MINUTE
                // 0, so the reminder is scheduled at (20, 0).
                String string = preferences.getString("reminder_time", "08:00 PM");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                Calendar calendar = Calendar.getInstance();
                NullChecks.checkNotNull(string);
                Date parse = simpleDateFormat.parse(string);
                NullChecks.checkNotNull(parse);
                // The parser and Calendar both use the default time zone, so the hour and minute
                // read back as written; the date part is ignored.
                calendar.setTime(parse);
                ReminderReceiver.schedule(reminderFragment.requireContext(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            } else {
                ReminderReceiver.cancel(reminderFragment.requireContext());
            }
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
