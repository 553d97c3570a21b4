package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields

import unnamed.ViewNode

/** A node that the heuristics have kept from a screen: a field (detected with a type, or a candidate) or a button. */
interface FormFieldBase {
    val field: ViewNode
}
