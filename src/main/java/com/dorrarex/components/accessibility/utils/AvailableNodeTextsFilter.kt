/*
 * Predicate that is true for texts shorter than two characters or made only of whitespace, so ""
 * and "a" both match.
 */
package com.dorrarex.components.accessibility.utils

internal object AvailableNodeTextsFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.length < 2 || it.isBlank()
}
