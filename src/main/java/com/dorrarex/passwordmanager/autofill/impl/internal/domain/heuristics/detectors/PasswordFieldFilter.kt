/*
 * Accepts a detected field only when its type is password or passwordAuto; null, empty and
 * IGNORED_FIELD types are all rejected.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import unnamed.DetectedInputField

private object PasswordFieldFilter : (DetectedInputField) -> Boolean {

    override fun invoke(it: DetectedInputField) =
        it.type.takeIf { !it.isNullOrEmpty() && it != "IGNORED_FIELD" }?.let { type ->
            type == "password" || type == "passwordAuto"
        } ?: false
}
