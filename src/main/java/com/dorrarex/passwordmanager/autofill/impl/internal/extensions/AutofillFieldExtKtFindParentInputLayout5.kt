/*
 * Predicate that accepts a view node only when its isVisible flag is true.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions

import kotlin.jvm.functions.Function1
import unnamed.ViewNode

internal object AutofillFieldExtKtFindParentInputLayout5 : Function1<ViewNode, Boolean> {
	override fun invoke(it: ViewNode): Boolean {
    return it.isVisible
  }
}
