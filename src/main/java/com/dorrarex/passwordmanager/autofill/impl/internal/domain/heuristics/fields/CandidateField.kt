package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields

import unnamed.ViewNode

/** An input node that may be a login or password field, its type not yet known. */
internal data class CandidateField(val node: ViewNode) : FormFieldBase {
    val field: ViewNode get() = node
}
