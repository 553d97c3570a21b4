/*
 * Wraps an AutofillViewNode and forwards every property and query to it unchanged, so it can go
 * where an AutofillNodeView is needed while answering exactly as the wrapped node. It keeps no
 * state beyond the delegate, so every value is read from the delegate on each access. Tree members
 * such as parent, children, allNodes and findCommonParent return the delegate's own results, so a
 * caller walking the tree gets the delegate's nodes back. Two wrappers are equal exactly when
 * their delegates are.
 */
package unnamed

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.AutofillFieldId

/**
 * The delegate is a val and is never replaced, so the wrapper's equality and hash stay stable for
 * its whole life.
 */
class DelegatingAutofillNode(val delegate: AutofillViewNode) : AutofillNodeView, AutofillViewNode {

    override val labels: Set<String> get() = delegate.labels
    override val isVisible: Boolean get() = delegate.isVisible

    override fun containsNode(other: AutofillViewNode): Boolean = delegate.containsNode(other)

    override fun isAbove(field: AutofillViewNode): Boolean = delegate.isAbove(field)

    override fun isClickable(): Boolean = delegate.isClickable()

    override val formFields: List<AutofillNodeView> get() = delegate.formFields
    override val className: String get() = delegate.className
    override val fieldId: AutofillFieldId get() = delegate.fieldId
    override val priority: Int get() = delegate.priority
    override val childCount: Int get() = delegate.childCount

    override fun isDescendantOf(field: AutofillViewNode): Boolean = delegate.isDescendantOf(field)

    override fun compareArea(field: AutofillViewNode): Int =
        delegate.compareArea(field)

    override val width: Int get() = delegate.width
    override val resourceId: String get() = delegate.resourceId

    override fun isScrollable(): Boolean = delegate.isScrollable()

    override val textValue: String get() = delegate.textValue
    override val x: Int get() = delegate.x
    override val attributes: Map<Any?, Any?> get() = delegate.attributes

    override fun isFocused(): Boolean = delegate.isFocused()

    override val y: Int get() = delegate.y
    override val height: Int get() = delegate.height
    override val tags: Set<String> get() = delegate.tags
    override val parent: AutofillViewNode get() = delegate.parent
    override val hint: String get() = delegate.hint

    override fun isSameBoundsAs(field: AutofillViewNode): Boolean =
        delegate.isSameBoundsAs(field)

    override val index: Int get() = delegate.index
    override val allNodes: List<AutofillViewNode> get() = delegate.allNodes
    override val isEditable: Boolean get() = delegate.isEditable
    override fun findCommonParent(node: AutofillViewNode): AutofillViewNode =
        delegate.findCommonParent(node)

    /**
     * Equal only to another wrapper whose delegate is equal; a plain AutofillViewNode never equals
     * a wrapper, not even the node that wrapper holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelegatingAutofillNode) return false

        if (delegate != other.delegate) return false

        return true
    }

    /**
     * Reuses the delegate's hash to match equals, so wrappers of equal delegates land in the same
     * bucket of hash sets and maps.
     */
    override fun hashCode(): Int = delegate.hashCode()

    override val children: List<AutofillViewNode> get() = delegate.children

    override fun distanceTo(field: AutofillViewNode): Int = delegate.distanceTo(field)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun forEachNode(
        shouldProcess: NodeFilter,
        action: AutofillViewNode.() -> Unit
    ) {
        // Traversal and filtering are done entirely by the delegate, with the caller's filter and
        // action passed through untouched.
        delegate.forEachNode(shouldProcess, action)
    }

    override fun filterNodes(predicate: AutofillViewNode.() -> Boolean): AutofillViewNode =
        delegate.filterNodes(predicate)

    override fun siblingCount(): Int = delegate.siblingCount()

    override fun depth(): Int = delegate.depth()

    override val packageName: String get() = delegate.packageName

    override fun isPassword(): Boolean = delegate.isPassword()

    override fun isSiblingOf(field: AutofillViewNode): Boolean = delegate.isSiblingOf(field)

    override fun isBelow(field: AutofillViewNode): Boolean = delegate.isBelow(field)

    override fun isChecked(): Boolean = delegate.isChecked()

    override fun isHidden(): Boolean = delegate.isHidden()

    override fun toString(): String = "RegisterButton(field=$delegate)"

    override fun matchesSelector(field: AutofillField): Boolean =
        delegate.matchesSelector(field)

    override fun matchesHeuristic(field: HintedInputField): Boolean =
        delegate.matchesHeuristic(field)

    override fun matchesPattern(field: AutofillField): Boolean =
        delegate.matchesPattern(field)
}
