package ui.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import lock.AppSettings;

/**
 * The app-lock switch: opens the lock screen to set a PIN (type 0) or remove it (type 1). The
 * switch itself flips only when the lock screen reports success (SecurityQuestionResultCallback).
 */
public final class LockToggleListener implements Preference.OnPreferenceChangeListener {
    public final Fragment fragment;
    public final ActivityResultLauncher<Intent> launcher;

    public LockToggleListener(Fragment fragment, ActivityResultLauncher<Intent> launcher) {
        this.fragment = fragment;
        this.launcher = launcher;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Intent intent = new Intent(fragment.requireContext(), AppSettings.timer.lockActivity);
        intent.putExtra("type", Boolean.TRUE.equals(newValue) ? 0 : 1);
        launcher.launch(intent);
        return false;
    }
}
