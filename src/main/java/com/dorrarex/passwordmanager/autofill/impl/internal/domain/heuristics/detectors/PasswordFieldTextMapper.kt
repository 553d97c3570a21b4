/*
 * Maps a detected field to its text with InputFieldText.textOf, the same lookup
 * LoginFieldTextMapper uses.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import unnamed.DetectedInputField

private object PasswordFieldTextMapper : (DetectedInputField) -> String {

    override fun invoke(it: DetectedInputField) = InputFieldText.textOf(it)
}
