/*
 * Wraps each direct child of the owner's node in a new field one level deeper, with the owner as
 * its parent, in child index order.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.util

import unnamed.ViewNode

// Collector of children nodes.
internal class ChildrenCollector(private val owner: AutofillFieldImpl): () -> List<ViewNode> {
    override fun invoke(): List<ViewNode> {
        if (owner.node.childCount == 0) return emptyList()
        val children = mutableListOf<ViewNode>()
        for (i in 0 until owner.node.childCount) {
            // Each call builds new wrappers rather than reusing earlier ones.
            children += AutofillFieldImpl(
                node = owner.node.getChildAt(i),
                depth = owner.depth + 1,
                parent = owner
            )
        }
        return children
    }
}
