package androidx.fragment.app;

import android.os.Bundle;

import androidx.preference.Preference;

import com.google.android.material.timepicker.MaterialTimePicker;

import com.brasario.diary.ui.ReminderNotificationActivity;

import app.ui.ReminderTimeClickListener;

import kotlin.jvm.functions.Function2;

/**
 * Two merged lambdas: a fragment result listener that hands the key and bundle to a Kotlin
 * function; and a click on the reminder-time preference (target), which opens a time picker whose
 * OK button reports the chosen time through ReminderTimeClickListener.
 */
public final class c0 implements FragmentResultListener, Preference.OnPreferenceClickListener {
    private final Function2<String, Bundle, ?> listener;
    public final Object target;

    public c0(Function2<String, Bundle, ?> listener) {
        this.listener = listener;
        this.target = null;
    }

    public c0(Object target) {
        this.listener = null;
        this.target = target;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        listener.invoke(requestKey, result);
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
