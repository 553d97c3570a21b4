package com.dorrarex.passwordmanager.shared.utils

import android.content.res.Resources

/** Look-ups of texts in the app's string arrays. */
object ResourceStrings {

    /** Whether [text] is one of the entries of the string array [arrayId], ignoring case. */
    @JvmStatic
    fun isInArray(text: String, resources: Resources, arrayId: Int): Boolean =
        resources.getStringArray(arrayId).any { it.equals(text, ignoreCase = true) }
}
