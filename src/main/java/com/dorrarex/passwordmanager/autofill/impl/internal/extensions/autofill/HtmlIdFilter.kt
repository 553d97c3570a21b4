/*
 * Accepts an attribute pair only when its name is non-empty and among the known HTML ids, and its
 * value is non-empty.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill

import android.util.Pair
import unnamed.KnownHtmlIds

// Checks whether HTML pair is suited for the satisfied HTML traits.
internal object HtmlIdFilter: Function1<Pair<String, String>, Boolean> {
    override fun invoke(value: Pair<String, String>): Boolean {
        val hints = KnownHtmlIds.knownIds
        val htmlId = value.first
        val htmlValue = value.second
        // Null checks come first because the fields of the platform Pair can be null.
        return htmlId != null && htmlId.isNotEmpty() &&
                hints.contains(htmlId) &&
                htmlValue != null && htmlValue.isNotEmpty()
    }


}
