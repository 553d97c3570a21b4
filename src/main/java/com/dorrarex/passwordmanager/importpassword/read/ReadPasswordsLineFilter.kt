/*
 * Appends each non-empty line that contains a comma to the caller's list and silently drops every
 * other line.
 */
package com.dorrarex.passwordmanager.importpassword.read

private class ReadPasswordsLineFilter(private val passwordLines: MutableList<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (p1.isNotEmpty() && p1.contains(",")) passwordLines += p1
    }

}
