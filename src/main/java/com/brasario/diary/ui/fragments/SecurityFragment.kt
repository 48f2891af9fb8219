/*
 * Builds the security settings screen from an XML resource and wires its switches and buttons to
 * listeners. Lock state comes from the application's lock manager prefs, which set the initial
 * switch states and are passed to the security-question callback and the fingerprint listener. The
 * lock switch's listener receives an activity-result launcher registered here, whose result goes
 * to that security-question callback.
 */
package com.brasario.diary.ui.fragments

import a2.SecurityQuestionClickListener
import app.helpers.Preferences as PreferenceCache
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.brasario.diary.DiaryApp
import com.brasario.diary.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import e.i_2
import javax.inject.Inject
import ui.listeners.FingerprintToggleListener
import ui.listeners.LockPreferenceClickListener
import ui.listeners.LockToggleListener
import ui.listeners.SecurityQuestionResultCallback

@AndroidEntryPoint
class SecurityFragment : Hilt_SecurityFragment() {

    @Inject lateinit var securityRepository: PreferenceCache
    private var toast: Toast? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.security_preferences, rootKey)

        // Requires an attached activity whose application is DiaryApp; a null or other application
        // makes the cast throw.
        val app = activity?.application as DiaryApp
        val lockManager = app.lockManager
        val lockPrefs = lockManager.getPrefs()

        val lockPreference: SwitchPreferenceCompat? = findPreference("app_lock")
        // Only ever checks the switch; when lock is disabled it keeps whatever state the
        // preference already holds.
        if (lockPrefs.isLockEnabled())
            lockPreference?.isChecked = true

        // Registered during preference creation, since the Activity Result API needs registration
        // before the fragment starts; the launcher goes to the lock toggle listener.
        val lockResultContract = registerForActivityResult(
            i_2(),
            SecurityQuestionResultCallback(lockPrefs, lockPreference, this)
        )

        // toggles app lock on/off
        lockPreference?.onPreferenceChangeListener =
            LockToggleListener(this, lockResultContract)

        // fingerprint authentication
        val fingerprintPreference: SwitchPreferenceCompat? = findPreference("fingerprint")
        fingerprintPreference?.isChecked = lockPrefs.isFingerprintEnabled()

        // From API 23 the switch shows off where no fingerprint is available, else the stored
        // setting applied above. On older versions the switch is disabled instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            fingerprintPreference?.isChecked = lockPrefs.isFingerprintEnabled() &&
                lockPrefs.isFingerprintAvailable(context as ViewComponentManager.FragmentContextWrapper?)
        else if (fingerprintPreference != null && fingerprintPreference.isEnabled) {
            fingerprintPreference.isEnabled = false
        }

        fingerprintPreference?.onPreferenceChangeListener =
            FingerprintToggleListener(lockPrefs, fingerprintPreference, this)

        val changePasscodePref: Preference? = findPreference("change_passcode")
        changePasscodePref?.onPreferenceClickListener =
            LockPreferenceClickListener(changePasscodePref, this)

        val changeSecQuestion: Preference? = findPreference("change_sec_question")
        changeSecQuestion?.onPreferenceClickListener = SecurityQuestionClickListener(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
