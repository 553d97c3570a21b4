package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields

import unnamed.ViewNode

/**
 * Matches nodes that have more than one child.
 */
internal object MultiChildNodePredicate : (ViewNode) -> Boolean {

    /**
     * Strictly more than one, so nodes with zero or one child never match.
     */
    override fun invoke(it: ViewNode): Boolean = it.childCount > 1
}
