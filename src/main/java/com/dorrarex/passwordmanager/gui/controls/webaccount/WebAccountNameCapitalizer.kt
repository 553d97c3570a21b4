package com.dorrarex.passwordmanager.gui.controls.webaccount

import java.util.Locale

// Capitalizes the first character of an account name (US locale), leaving the rest unchanged.
internal object WebAccountNameCapitalizer : (String) -> CharSequence {

    override fun invoke(it: String): CharSequence {
        val locale = Locale.US
        // Empty names and names not starting with a lowercase letter are returned unchanged.
        if (it.isNotEmpty()) {
            val firstChar = it[0]
            if (firstChar.isLowerCase()) {
                return buildString {
                    val titleCase = firstChar.titlecaseChar()
                    // E.g. 'ǆ' has title case 'ǅ' but upper case 'Ǆ'.
                    if (titleCase != firstChar.uppercaseChar()) {
                        // Some letters have a title case form that differs from their upper case form.
                        append(titleCase)
                    } else {
                        // The upper-case result may be longer than one char, e.g. 'ß' becomes
                        // "SS".
                        append(it.substring(0, 1).uppercase(locale))
                    }
                    append(it.substring(1))
                }
            }
        }
        return it
    }
}
