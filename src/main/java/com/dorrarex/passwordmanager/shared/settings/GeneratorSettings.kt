/*
 * Holds the password generator options, cleans the custom symbol set when the object is built, and
 * saves the options to the app settings as two entries.
 */
package com.dorrarex.passwordmanager.shared.settings

import android.text.TextUtils
import java.io.Serializable
import unnamed.PreferencesProvider

class GeneratorSettings(
    var Length: Int,
    var Upper: Boolean,
    var Low: Boolean,
    var Digits: Boolean,
    var Symbols: Boolean,
    var SymbolsStr: String = PASS_GEN_SYMBOLS
) : Serializable {

    companion object {
        const val PASS_GEN_SYMBOLS = "~!@#\$%^&*+-/.,\\{}[]();:?<>\"'_"
        const val PASSWORD_LEN_DEFAULT = 16
        private const val FORBIDDEN_SYMBOLS = "|lIO0=`"
    }

    /**
     * Symbols count only when the cleaned symbol string is non-empty, e.g. Symbols true with
     * SymbolsStr "|0" alone is invalid.
     */
    val isValid: Boolean
        get() = Upper || Low || Digits || (Symbols && !TextUtils.isEmpty(SymbolsStr))

    init {
        // Example: "aa|b" becomes "ab", since distinct keeps the first copy and '|' is forbidden;
        // later assignments to SymbolsStr skip this step.
        SymbolsStr = SymbolsStr
            .asSequence()
            .distinct()
            .filterNot {
                it in FORBIDDEN_SYMBOLS
            }
            .joinToString(separator = "")
    }

    fun writeGeneratorSettings() {
        val prefs = PreferencesProvider.getAppSettings()
        // Packs the flags as text, e.g. "16:true:true:false:true".
        prefs.set(
            38,
            Length.toString() + ":" + Upper + ":" + Low + ":" + Digits + ":" + Symbols
        )
        prefs.set(39, SymbolsStr)
        prefs.commit()
    }
}
