package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import unnamed.DetectedInputField

private object LoginFieldFilter : (DetectedInputField) -> Boolean {

    /**
     * A null, empty or IGNORED_FIELD type yields false, as do password and passwordAuto.
     */
    override fun invoke(it: DetectedInputField) =
        it.type.takeIf { !it.isNullOrEmpty() && it != "IGNORED_FIELD" }?.let { type ->
            type != "password" && type != "passwordAuto"
        } ?: false
}
