/*
 * Predicate that accepts a view node only when it is a FormFieldBase, the exact inverse of
 * NotFormFieldFilter.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.FormFieldBase
import unnamed.ViewNode

private object InputGroupFilter : (ViewNode) -> Boolean {

    override fun invoke(it: ViewNode) = it is FormFieldBase
}
