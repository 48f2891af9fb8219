/*
 * Brings the stored migration version up to 2 one step at a time. The version is read from
 * preferences under key, stepFor picks the action for that version, and the step's code is saved
 * only after its handler reports SUCCESS. A failed step is reported and then retried for the same
 * version.
 */
package com.brasario.diary.viewmodels

import app.coroutines.l0_2
import p9.e_2

class MigrateIfNeededFunction (private val viewModel: MainActivityViewModel) {

    private val key = "misc_migration_version"

    private fun currentVersion(): Int{
        // A value of -1 means no version has been stored yet, and it maps to the first step.
        return viewModel.preferences.prefs.getInt(key, -1)
    }

    private fun stepFor(version: Int): MainActivityViewModel.Step? {
        return when (version) {
            -1 -> {
                MainActivityViewModel.Step(SuccessAction.instance)
            }
            1 -> MainActivityViewModel.Step(CallbackAction(viewModel))
            else -> {
                null
            }
        }
    }
    suspend fun run() {
        // 2 is the latest migration version
        if (currentVersion() == 2)
            return

        while (true) {
            val currentVersion = currentVersion()
            val step =
                stepFor(currentVersion)
                    ?: throw Exception("There must be a migration for this.")
            val outcome = step.handler.run()
            if (outcome == MainActivityViewModel.Action.Outcome.SUCCESS) {
                if (step.code <= 2) {
                    viewModel.preferences.prefs.edit()
                        .putInt(key, step.code)
                        .apply()
                } else {
                    throw Exception("Version can't greater than latest version.")
                }
            } else {
                e_2.a().b(Throwable("!! In code Migration failed !!, look into it from : $currentVersion to ${step.code}"))
                // Called after the failure report and before the loop retries the same version.
                l0_2.a(30000L)
            }
            if (currentVersion() == 2) {
                break
            }
        }
    }
}
