/*
 * Handles the result of an activity started from SecurityFragment; any result code other than -1
 * (RESULT_OK) is ignored. On success it either shows the dialog for setting a security question,
 * when security is enabled, or clears the stored question index and answer. In both cases it then
 * flips the switch preference.
 */
package ui.listeners;

import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import lock.InactivityTimer;
import security.SecurityCheck;

import com.brasario.diary.ui.dialogs.SetSecurityQuestionDialog;
import com.brasario.diary.ui.fragments.SecurityFragment;

public final class SecurityQuestionResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
{

    public final SecurityCheck prefs;
    public final SwitchPreferenceCompat preference;
    public final SecurityFragment fragment;

    public SecurityQuestionResultCallback(InactivityTimer prefs, SwitchPreferenceCompat preference, SecurityFragment fragment)
    {
        this.prefs = prefs;
        this.preference = preference;
        this.fragment = fragment;
    }
    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result)
    {
        androidx.activity.result.ActivityResult activityResult = result;
        // -1 is Activity.RESULT_OK; cancelled or failed results leave both the preferences and the
        // switch untouched.
        if (activityResult.getResultCode() == -1)
        {
            if (prefs.isSecurityEnabled())
            {
                new SetSecurityQuestionDialog().show(fragment.getParentFragmentManager(), (String) null);
            }
            else
            {
                // Each key is written with its own edit and apply, so the index reset and the
                // answer removal are saved as two separate edits.
                fragment.securityRepository.sharedPreferences.edit().putInt("sec_q_index", 0).apply();
                fragment.securityRepository.sharedPreferences.edit().putString("sec_q_answer", (String) null) .apply();
            }
            TwoStatePreference switchPreferenceCompat = preference;
            // With no switch attached, the stored preferences still change but no UI toggle
            // happens.
            if (switchPreferenceCompat != null)
            {
                // The switch is inverted from its current state rather than set to a fixed value.
                switchPreferenceCompat.setChecked(!switchPreferenceCompat.isChecked());
            }
        }
    }
}
