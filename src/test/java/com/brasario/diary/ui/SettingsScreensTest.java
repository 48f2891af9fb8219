package com.brasario.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.brasario.diary.R;
import com.brasario.diary.ui.settings.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The About and reminder screens, opened by their own intents. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsScreensTest {

  @Test
  public void aboutShowsTheVersionUnderItsToolbar() {
    AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
    assertEquals("v 2.7.3", ((TextView) about.findViewById(R.id.version)).getText().toString());
    assertNotNull(about.getSupportActionBar());
  }

  @Test
  public void reminderSwitchIsKeptAndTheTimeRowOpensAPicker() {
    ReminderNotificationActivity activity = Robolectric.setupActivity(ReminderNotificationActivity.class);
    ReminderNotificationActivity.ReminderFragment fragment = (ReminderNotificationActivity.ReminderFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    SwitchPreferenceCompat reminder = fragment.findPreference("reminder_notification");
    assertFalse(reminder.isChecked());
    reminder.performClick();
    assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("reminder_notification", false));

    fragment.findPreference("reminder_time").performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(fragment.getParentFragmentManager().findFragmentByTag("reminder_time"));

    ActivityController<ReminderNotificationActivity> reopened =
        Robolectric.buildActivity(ReminderNotificationActivity.class).setup();
    ReminderNotificationActivity.ReminderFragment again = (ReminderNotificationActivity.ReminderFragment)
        reopened.get().getSupportFragmentManager().findFragmentById(R.id.frame);
    assertTrue(((SwitchPreferenceCompat) again.findPreference("reminder_notification")).isChecked());
  }
}
