/*
 * Predicate that accepts view nodes which are not FormFieldBase, the complement of
 * InputGroupFilter; SortedNotFormFieldFilter applies the identical test.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.FormFieldBase
import unnamed.ViewNode

private object NotFormFieldFilter: (ViewNode) -> Boolean {

    override fun invoke(it: ViewNode) = it !is FormFieldBase
}
