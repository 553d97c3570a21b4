package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields

import unnamed.ViewNode

/**
 * Default node filter for the breadth-first traversal in AutofillField: accepts every node.
 */
internal object AutofillFieldForEachBfsFilter : (ViewNode) -> Boolean {

    /**
     * No node is ever excluded, so callers that need pruning must pass their own filter.
     */
    override fun invoke(node: ViewNode): Boolean = true
}
