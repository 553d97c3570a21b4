package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields

import kotlin.math.abs
import unnamed.HintField
import unnamed.ViewNode

/** An input node that may be a login or password field, its type not yet known. */
internal data class CandidateField(val node: ViewNode) : FormFieldBase {
    override val field: ViewNode get() = node

    /** A label names the field when it stands above it or on its line, to its left. */
    fun matches(hint: HintField): Boolean {
        val label = hint.node
        return label.absoluteTop < node.absoluteTop ||
            (label.absoluteTop == node.absoluteTop && label.absoluteLeft <= node.absoluteLeft)
    }

    /** Vertical distance to the label. */
    fun indexOf(hint: HintField): Int = abs(node.absoluteTop - hint.node.absoluteTop)

    /** Horizontal distance to the label. */
    fun distanceTo(hint: HintField): Int = abs(node.absoluteLeft - hint.node.absoluteLeft)

    /** The nearest ancestor for which [predicate] holds. */
    fun findAncestor(predicate: (ViewNode) -> Boolean): ViewNode? =
        generateSequence(node.parent) { it.parent }.firstOrNull(predicate)
}
