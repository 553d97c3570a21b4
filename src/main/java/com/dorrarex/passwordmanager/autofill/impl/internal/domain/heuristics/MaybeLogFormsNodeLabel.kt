/*
 * Returns each view node's description as its CharSequence result, nothing else.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics

import unnamed.ViewNode

internal object MaybeLogFormsNodeLabel : (ViewNode) -> CharSequence {
    override fun invoke(it: ViewNode) = it.description()
}
