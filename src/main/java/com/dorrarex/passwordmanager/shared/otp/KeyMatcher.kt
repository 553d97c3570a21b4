/*
 * Matches a value only when it equals the stored key; null never matches.
 */
package com.dorrarex.passwordmanager.shared.otp

private class KeyMatcher(private val key: String) : (String?) -> Boolean {
    override fun invoke(targetValue: String?) = targetValue == key
}
