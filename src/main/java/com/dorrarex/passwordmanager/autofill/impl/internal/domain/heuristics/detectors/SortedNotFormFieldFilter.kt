/*
 * Predicate that keeps view nodes which are not FormFieldBase, using the same test as
 * NotFormFieldFilter.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.FormFieldBase
import unnamed.ViewNode

private object SortedNotFormFieldFilter: (ViewNode) -> Boolean {

    override fun invoke(it: ViewNode) = it !is FormFieldBase
}
