/*
 * Opens the lin_stat_prefs SharedPreferences file through the context held by the wrapped
 * BaseInputField, in private mode so only this app can read it; every call asks Android again.
 */
package com.dorrarex.passwordmanager.domain.statistics.lin.internal

import android.content.Context
import android.content.SharedPreferences

/**
 * File getter for `lin_stat_prefs`.
 *
 * Responsibility is:
 * getting prefs file.
 */
internal class LinStatSenderPrefs(private val context: BaseInputField) : () -> SharedPreferences {

    companion object {
        private const val LIN_STAT_PREFS = "lin_stat_prefs"
    }

    override fun invoke(): SharedPreferences {
        return context.context.getSharedPreferences(LIN_STAT_PREFS, Context.MODE_PRIVATE)
    }
}
