/*
 * Predicate for finding a branching ancestor; leaf and single-child nodes fail it.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import unnamed.ViewNode

internal object HasMultipleChildren : (ViewNode) -> Boolean {
    override fun invoke(node: ViewNode) = node.childCount > 1
}
