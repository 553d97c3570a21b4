/*
 * Lists the parent's children other than the owner, and yields an empty list for a root field or a
 * parent without children.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.util

import unnamed.ViewNode

// Collector of the siblings nodes.
internal class SiblingsCollector(private val owner: AutofillFieldImpl): () -> List<ViewNode> {
    override fun invoke(): List<ViewNode> {
        return owner.parent?.let { parent ->
            parent.children?.filter { it != owner }
        }.orEmpty()
    }
}
