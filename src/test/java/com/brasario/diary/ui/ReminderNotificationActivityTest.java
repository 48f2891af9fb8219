package com.brasario.diary.ui;

import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.start;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.SwitchPreferenceCompat;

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
  public void theReminderSwitchIsKeptAndTheTimeRowOpensAPicker() {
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
    assertNotNull(fragment.getParentFragmentManager().findFragmentByTag("reminder_time"));

    assertTrue(((SwitchPreferenceCompat) open(intent).findPreference("reminder_notification")).isChecked());
  }
}
