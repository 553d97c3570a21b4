/*
 * Predicate that accepts a view node only when AutofillViewExtensions reports it as an input
 * layout.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions

import kotlin.jvm.functions.Function1
import unnamed.ViewNode

internal object AutofillFieldExtKtFindParentInputLayout3 : Function1<ViewNode, Boolean> {
	override fun invoke(it: ViewNode): Boolean {
    return AutofillViewExtensions.isInputLayout(it)
  }
}
