package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields

import unnamed.ViewNode

/** Visits the descendants of this node breadth first; [filter] keeps a node and its subtree. */
internal fun ViewNode.forEachDescendant(
    action: (ViewNode) -> Unit,
    filter: (ViewNode) -> Boolean = AutofillFieldForEachBfsFilter
) {
    val queue = ArrayDeque(children())
    while (queue.isNotEmpty()) {
        val node = queue.removeFirst()
        if (!filter(node)) continue
        action(node)
        queue.addAll(node.children())
    }
}
