package com.dorrarex.passwordmanager.ui.util

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.text.Collator
import java.util.Locale

object LocaleUtils {
    /** A collator for the context's first configured locale, for sorting titles as the user reads them. */
    @JvmStatic
    fun getCollator(context: Context): Collator =
        Collator.getInstance(ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault())
}
