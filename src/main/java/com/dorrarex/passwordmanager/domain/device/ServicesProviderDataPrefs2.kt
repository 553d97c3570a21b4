/*
 * Opens the private SharedPreferences file named services_provider_prefs through the owning
 * CheckSecurityConfigImpl's context, once per invoke.
 */
package com.dorrarex.passwordmanager.domain.device

import android.content.Context
import android.content.SharedPreferences

internal class ServicesProviderDataPrefs2(
    private val `this$0`: CheckSecurityConfigImpl
) : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences =
        `this$0`.context.getSharedPreferences("services_provider_prefs", Context.MODE_PRIVATE)
}
