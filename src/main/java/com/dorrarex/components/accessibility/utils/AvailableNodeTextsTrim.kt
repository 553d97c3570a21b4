/*
 * Turns any CharSequence into a String with leading and trailing whitespace removed.
 */
package com.dorrarex.components.accessibility.utils

internal object AvailableNodeTextsTrim : (CharSequence) -> String {
    override fun invoke(it: CharSequence): String = it.toString().trim()
}
