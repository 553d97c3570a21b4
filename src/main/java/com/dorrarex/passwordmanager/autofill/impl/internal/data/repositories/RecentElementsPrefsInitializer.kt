/*
 * Opens the private SharedPreferences named "recentAutoFills" through the repository's context on
 * each call.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.repositories

import android.content.Context
import android.content.SharedPreferences

internal val RecentElementsRepositoryImpl.recentElementsPrefsInitializer: () -> SharedPreferences
    get() = { context.getSharedPreferences("recentAutoFills", Context.MODE_PRIVATE) }
