/*
 * Clears the registrar's cached date formats on every broadcast so that later formatting rebuilds
 * them; it ignores the context and intent, either of which may be null.
 */
package com.dorrarex.passwordmanager.shared.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.LocaleChangeRegistrar

class LocalizedDateReceiver(
    val cache: LocaleChangeRegistrar
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        cache.formatCache.clear()
    }
}
