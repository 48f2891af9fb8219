package com.brasario.diary.ui;

import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** The reminder settings, opened from the More tab's row. */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationActivityTest {

  private static ReminderNotificationActivity.ReminderFragment open(Intent intent) {
    ReminderNotificationActivity activity = start(ReminderNotificationActivity.class, intent).get();
    return (ReminderNotificationActivity.ReminderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
  }

  @Test
  public void theReminderSwitchIsKeptAndThePickedTimeIsStoredForIt() {
    MainActivity main = MoreFragmentTest.moreTab();
    main.findViewById(R.id.nav_reminder).performClick();
    idle();
    Intent intent = shadowOf(main).getNextStartedActivity();
    ReminderNotificationActivity.ReminderFragment fragment = open(intent);
    SwitchPreferenceCompat reminder = fragment.findPreference("reminder_notification");
    assertFalse(reminder.isChecked());
    reminder.performClick();

    fragment.findPreference("reminder_time").performClick();
    idle();
    MaterialTimePicker picker = (MaterialTimePicker) fragment.getParentFragmentManager().findFragmentByTag("reminder_time");
    View dialog = picker.requireDialog().getWindow().getDecorView();
    dialog.findViewById(R.id.material_timepicker_mode_button).performClick();
    ((EditText) dialog.findViewById(R.id.material_hour_text_input).findViewById(R.id.material_timepicker_edit_text)).setText("7");
    ((EditText) dialog.findViewById(R.id.material_minute_text_input).findViewById(R.id.material_timepicker_edit_text)).setText("05");
    dialog.findViewById(R.id.material_timepicker_ok_button).performClick();
    idle();
    // Stored as the switch reads it; turning the switch on again parses it.
    assertEquals("07:05 AM", fragment.getPreferenceManager().getSharedPreferences().getString("reminder_time", null));
    reminder.performClick();
    reminder.performClick();

    assertTrue(((SwitchPreferenceCompat) open(intent).findPreference("reminder_notification")).isChecked());
  }
}
