/*
 * Supplies the private "check_security_prefs" SharedPreferences, resolving the context through the
 * owner at each call rather than at construction.
 */
package com.dorrarex.passwordmanager.security.prefs

import android.content.Context
import android.content.SharedPreferences

private class PrefsProvider(private val owner: CheckSecurityConfigImpl) : () -> SharedPreferences {
    private val context: Context get() = owner.context
    override fun invoke() =
        context.getSharedPreferences("check_security_prefs", Context.MODE_PRIVATE)
}
