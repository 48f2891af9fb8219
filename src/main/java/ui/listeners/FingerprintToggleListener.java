/*
 * Checks each change to the fingerprint switch before the preference stores it. Turning it on when
 * the lock reports no usable fingerprint shows a toast and returns false, so the switch stays off.
 * Otherwise the choice goes to the lock, and returning true lets the switch change.
 */
package ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.brasario.diary.R;

import lock.InactivityTimer;

/** The fingerprint switch: stores the choice; it can't be turned on without a fingerprint on the device. */
public final class FingerprintToggleListener implements Preference.OnPreferenceChangeListener {
    public final InactivityTimer lock;
    public final Fragment fragment;

    public FingerprintToggleListener(InactivityTimer lock, SwitchPreferenceCompat preference, Fragment fragment) {
        this.lock = lock;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Anything other than Boolean.TRUE, null included, counts as off, so turning the switch
        // off never needs the check.
        boolean enabled = Boolean.TRUE.equals(newValue);
        if (enabled && !lock.isFingerprintAvailable(fragment.getContext())) {
            Toast.makeText(fragment.getContext(), R.string.fingerprint_unavailable, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Stored before true is returned, so the lock's setting and the switch agree.
        lock.setFingerprintEnabled(enabled);
        return true;
    }
}
