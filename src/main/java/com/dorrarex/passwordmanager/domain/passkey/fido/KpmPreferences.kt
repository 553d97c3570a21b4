package com.dorrarex.passwordmanager.domain.passkey.fido

import android.content.Context
import android.content.SharedPreferences

/** The app's own preferences (its default preferences file), where the allowlist's refresh time is kept. */
internal val Context.kpmPreferences: SharedPreferences
    get() = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
