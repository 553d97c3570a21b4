/*
 * Wraps another predicate so a node passes only with exactly one child; the wrapped predicate runs
 * only then, because && short-circuits.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions

import kotlin.jvm.functions.Function1
import unnamed.ViewNode

internal class AutofillFieldExtKtFindParentInputLayoutGetBaseWrapperLayout1 internal constructor(private val predicate: Function1<ViewNode, Boolean>) : Function1<ViewNode, Boolean> {
	override fun invoke(it: ViewNode): Boolean {
    return it.childCount == 1 && predicate(it)
  }
}
