/*
 * Reports whether the OS offers the Android CredentialManager service, which exists only from API
 * 34 (UPSIDE_DOWN_CAKE); older versions always get false.
 */
package com.dorrarex.passwordmanager.passkey

import android.credentials.CredentialManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.dorrarex.passwordmanager.shared.di.AppDiContainer
import unnamed.DependencyProvider
import unnamed.AppComponent

internal object SupportedByOsCheck : () -> Boolean {

    override fun invoke(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Any exception while reading the app context or fetching the service yields false
            // instead of propagating.
            kotlin.runCatching {
                ContextCompat.getSystemService(
                    (DependencyProvider.main() as AppComponent).context,
                    CredentialManager::class.java
                ) != null
            }.getOrDefault(false)
        } else {
            false
        }
}
