package androidx.fragment.app;

import androidx.preference.Preference;

import com.google.android.material.timepicker.MaterialTimePicker;

import com.brasario.diary.ui.ReminderNotificationActivity;

import app.ui.ReminderTimeClickListener;

/**
 * Click on the reminder-time preference: opens a time picker whose OK button reports the chosen
 * time through ReminderTimeClickListener.
 */
public final class c0 implements Preference.OnPreferenceClickListener {
    public final Object target;

    public c0(Object target) {
        this.target = target;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        ReminderNotificationActivity.ReminderFragment fragment = (ReminderNotificationActivity.ReminderFragment) target;
        MaterialTimePicker picker = new MaterialTimePicker.Builder().build();
        picker.addOnPositiveButtonClickListener(new ReminderTimeClickListener(fragment, picker));
        picker.show(fragment.getParentFragmentManager(), "reminder_time");
        return true;
    }
}
