package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import unnamed.ViewNode

/**
 * Returns whether checked node has same ID as [maxParent] node.
 */
internal class ParentIdMatches(private val maxParent: ViewNode?) : (ViewNode) -> Boolean {
    /**
     * With a null maxParent, only a node with a null fieldId matches.
     */
    override fun invoke(parent: ViewNode) = parent.fieldId == maxParent?.fieldId
}
