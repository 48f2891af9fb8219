/*
 * Lock screen that reports passcode changes and unlocks to analytics and opens the
 * security-question dialog when the base lock activity asks for it. onCreate records whether a
 * passcode was already on before the base class sets up, and onPasscodeSuccess uses that flag
 * together with lockType to choose which event to log.
 */
package com.brasario.diary.ui.settings

import android.os.Bundle
import com.brasario.diary.DiaryApp
import com.brasario.diary.ui.dialogs.AskSecurityQuestionDialog
import app.helpers.Analytics
import settings.AppSettings
import settingsui.BaseLockActivity

class LockActivity : BaseLockActivity() {

    /**
     * Must be assigned before any passcode success callback runs, since every logged event goes
     * through it.
     */
    lateinit var analytics: Analytics

    var passcodeEnabled: Boolean = false

    override fun onPasscodeFailure() {
    }

    override fun onPasscodeSuccess() {
        when (lockType) {
            // passcode being enabled
            3 -> {
                if (!passcodeEnabled) {
                    // not enabled passcode before
                    analytics.firebaseAnalytics.logEvent("passcode_activated", null)
                }
            }
            // passcode being disabled
            1 -> {
                analytics.firebaseAnalytics.logEvent("passcode_deactivated", null)
            }
            // unlocked
            4 -> {
                analytics.firebaseAnalytics.logEvent("passcode_unlock", null)
            }
        }
    }

    override fun showSecurityQuestionDialog() {
        AskSecurityQuestionDialog().show(X(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        with(application as DiaryApp) {
            lockManager
        }
        // Read before super.onCreate so the flag reflects the setting as it stood when the screen
        // opened, not after this screen changes it.
        passcodeEnabled = AppSettings.isPasscodeEnabled()
        super.onCreate(savedInstanceState)
    }
}
