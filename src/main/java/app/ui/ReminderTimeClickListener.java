package app.ui;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.brasario.diary.ui.ReminderNotificationActivity;

import messages.ValueNotifier;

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
        // The first number is taken modulo 24, so a non-negative value shows as 0 to 23; the
        // second is shown as is.
        ValueNotifier.report(reminderFragment.requireContext(), "time selected " + materialTimePicker.getHour() % 24 + " : " + materialTimePicker.getMinute());
    }
}
