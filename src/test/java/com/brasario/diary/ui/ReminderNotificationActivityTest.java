/*
 * Opens the reminder settings with the intent the More tab's reminder row starts, then follows the
 * whole reminder path. Turning the switch on sets one daily alarm at the stored time; firing that
 * alarm posts a notification that opens the splash screen. Picking a new time in the
 * MaterialTimePicker stores it and moves the alarm, and switching off cancels it. The switch state
 * survives reopening. open starts the activity and returns the preference fragment held in its
 * frame container, and assertDailyAlarmAt checks the single scheduled alarm.
 */
package com.brasario.diary.ui;

import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.preference.SwitchPreferenceCompat;

import com.google.android.material.timepicker.MaterialTimePicker;

import com.brasario.diary.MainActivity;
import com.brasario.diary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

/** The reminder settings, opened from the More tab's row. */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationActivityTest {

  private static ReminderNotificationActivity.ReminderFragment open(Intent intent) {
    ReminderNotificationActivity activity = start(ReminderNotificationActivity.class, intent).get();
    // The fragment is found by the frame container id; the cast fails if the activity places
    // another fragment there.
    return (ReminderNotificationActivity.ReminderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
  }

  /** The one alarm set: daily, at the next hour:minute to come. */
  private static void assertDailyAlarmAt(ShadowAlarmManager alarms, int hour, int minute) {
    List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
    assertEquals(1, set.size());
    // An interval of INTERVAL_DAY shows a repeating daily alarm rather than a one-shot one.
    assertEquals(AlarmManager.INTERVAL_DAY, set.get(0).interval);
    Calendar at = Calendar.getInstance();
    // Calendar.getInstance uses the default time zone, so hour and minute are read as local
    // wall-clock time.
    at.setTimeInMillis(set.get(0).triggerAtTime);
    assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
    assertEquals(minute, at.get(Calendar.MINUTE));
    // For example, at 20:00 an alarm for 19:45 must be set for the next day, about 23 h 45 min
    // ahead: after now and at most one day away.
    long ahead = set.get(0).triggerAtTime - System.currentTimeMillis();
    assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
  }

  @Test
  public void theReminderSwitchSetsADailyAlarmAtTheStoredTimeThatAPickedTimeMoves() {
    MainActivity main = MoreFragmentTest.moreTab();
    main.findViewById(R.id.nav_reminder).performClick();
    idle();
    Intent intent = shadowOf(main).getNextStartedActivity();
    ReminderNotificationActivity.ReminderFragment fragment = open(intent);
    // The time is written before the switch is clicked, so turning it on schedules for "07:45 PM";
    // commit makes the write synchronous.
    fragment.getPreferenceManager().getSharedPreferences().edit().putString("reminder_time", "07:45 PM").commit();
    SwitchPreferenceCompat reminder = fragment.findPreference("reminder_notification");
    assertFalse(reminder.isChecked());
    reminder.performClick();
    ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    // "07:45 PM" in 12-hour form is hour 19, minute 45 on the 24-hour clock.
    assertDailyAlarmAt(alarms, 19, 45);

    // The alarm shows the reminder, whose tap opens the app.
    alarms.fireAlarm(alarms.peekNextScheduledAlarm());
    idle();
    List<Notification> shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Diary", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Write about your day", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    // getSavedIntent exposes the intent inside the notification's content PendingIntent, so its
    // target class can be compared.
    assertEquals(SplashActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

    fragment.findPreference("reminder_time").performClick();
    idle();
    MaterialTimePicker picker = (MaterialTimePicker) fragment.getParentFragmentManager().findFragmentByTag("reminder_time");
    View dialog = picker.requireDialog().getWindow().getDecorView();
    // The mode button switches the picker from the clock face to keyboard entry, whose hour and
    // minute text fields are filled below.
    dialog.findViewById(R.id.material_timepicker_mode_button).performClick();
    ((EditText) dialog.findViewById(R.id.material_hour_text_input).findViewById(R.id.material_timepicker_edit_text)).setText("7");
    ((EditText) dialog.findViewById(R.id.material_minute_text_input).findViewById(R.id.material_timepicker_edit_text)).setText("05");
    dialog.findViewById(R.id.material_timepicker_ok_button).performClick();
    idle();
    // Stored as the switch reads it, and the alarm moves to it; off cancels the alarm.
    assertEquals("07:05 AM", fragment.getPreferenceManager().getSharedPreferences().getString("reminder_time", null));
    assertDailyAlarmAt(alarms, 7, 5);
    // Switching off removes every scheduled alarm; the switch is then turned back on for the
    // reopen check.
    reminder.performClick();
    assertTrue(alarms.getScheduledAlarms().isEmpty());
    reminder.performClick();

    // A second activity started from the same intent reads the switch from preferences, so it must
    // come up checked.
    assertTrue(((SwitchPreferenceCompat) open(intent).findPreference("reminder_notification")).isChecked());
  }
}
