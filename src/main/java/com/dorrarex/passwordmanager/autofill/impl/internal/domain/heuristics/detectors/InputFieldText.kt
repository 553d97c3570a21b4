package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import unnamed.DetectedInputField

/** The text a person has typed into a detected field. */
internal object InputFieldText {
    fun textOf(field: DetectedInputField): String = field.field.text()
}
