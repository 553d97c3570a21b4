/*
 * Opens the wizard_prefs SharedPreferences file through the context held by the wrapped
 * SessionTimeoutManager, in private mode so only this app can read it; every call asks Android
 * again.
 */
package com.dorrarex.passwordmanager.domain.wizard

import android.content.Context
import android.content.SharedPreferences

import unnamed.SessionTimeoutManager

/**
 * File getter for `wizard_prefs`.
 *
 * Responsibility is:
 * getting prefs file.
 */
internal class WizardPrefs(private val context: SessionTimeoutManager) : () -> SharedPreferences {

    companion object {
        private const val WIZARD_PREFS = "wizard_prefs"
    }

    override fun invoke(): SharedPreferences {
        return context.context.getSharedPreferences(WIZARD_PREFS, Context.MODE_PRIVATE)
    }
}
