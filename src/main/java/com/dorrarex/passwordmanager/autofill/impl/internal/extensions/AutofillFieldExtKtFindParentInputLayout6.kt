/*
 * Accepts the captured source node, or any node whose width and height are both zero; one zero
 * dimension is not enough.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions

import kotlin.jvm.functions.Function1
import unnamed.ViewNode

internal class AutofillFieldExtKtFindParentInputLayout6 internal constructor(private val sourceNode: ViewNode) : Function1<ViewNode, Boolean> {
	override fun invoke(it: ViewNode): Boolean {
    return (it == sourceNode) || (it.width == 0 && it.height == 0)
  }
}
