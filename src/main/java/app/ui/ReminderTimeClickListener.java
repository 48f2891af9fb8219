/*
 * Handles the time picker's confirm click. It reports the chosen time, saves it under
 * "reminder_time", and, when "reminder_notification" is on, reschedules ReminderReceiver at the
 * new time.
 */
package app.ui;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.brasario.diary.ui.ReminderNotificationActivity;

import messages.ValueNotifier;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ReminderTimeClickListener implements View.OnClickListener {
    public final ReminderNotificationActivity.ReminderFragment fragment;
    public final MaterialTimePicker picker;

    public ReminderTimeClickListener(ReminderNotificationActivity.ReminderFragment reminderFragment, MaterialTimePicker materialTimePicker) {
        this.fragment = reminderFragment;
        this.picker = materialTimePicker;
    }

    @Override
    public final void onClick(View view) {
        ReminderNotificationActivity.ReminderFragment reminderFragment = this.fragment;
        MaterialTimePicker materialTimePicker = this.picker;
        // getHour() is the picker's 24-hour value, so 8:05 PM is reported as "time selected 20 :
        // 5".
        ValueNotifier.report(reminderFragment.requireContext(), "time selected " + materialTimePicker.getHour() % 24 + " : " + materialTimePicker.getMinute());
        // Stored as the reminder switch reads it: "hh:mm a" in Locale.ENGLISH.
        Calendar time = Calendar.getInstance();
        // Only hour and minute are set. The date and seconds stay at the current time, but the
        // stored pattern drops them, so 20:05 becomes "08:05 PM".
        time.set(Calendar.HOUR_OF_DAY, materialTimePicker.getHour());
        time.set(Calendar.MINUTE, materialTimePicker.getMinute());
        // apply() writes in the background; the reschedule below reads time directly rather than
        // the saved string.
        reminderFragment.getPreferenceManager().getSharedPreferences().edit()
                .putString("reminder_time", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(time.getTime())).apply();
        // A time picked while the reminder is on moves its alarm.
        if (reminderFragment.getPreferenceManager().getSharedPreferences().getBoolean("reminder_notification", false)) {
            ReminderReceiver.schedule(reminderFragment.requireContext(), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        }
    }
}
