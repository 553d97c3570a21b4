/*
 * Identity transform that returns the given string unchanged as a CharSequence.
 */
package com.dorrarex.passwordmanager.domain.passkey

internal object ExtraTextTransform : (String) -> CharSequence {
    override fun invoke(input: String): CharSequence = input
}
