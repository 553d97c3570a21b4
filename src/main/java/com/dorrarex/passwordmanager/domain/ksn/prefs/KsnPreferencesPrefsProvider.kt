/*
 * Supplies the private "ksn_prefs" SharedPreferences from the owner's context on each call;
 * Android caches the instance per name, so repeated calls are cheap.
 */
package com.dorrarex.passwordmanager.domain.ksn.prefs

import android.content.Context
import android.content.SharedPreferences

internal class KsnPreferencesPrefsProvider(
    private val owner: KsnConfigImpl
) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        return owner.context.getSharedPreferences("ksn_prefs", Context.MODE_PRIVATE)
    }
}
