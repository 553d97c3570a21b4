/*
 * Implements spatial and tree checks for autofill fields. It compares this field's bounds with
 * four getters of another node (getY, getSiblingCount, getIndex and getX) and walks getParent
 * links. The left and right checks read the default locale's layout direction on each call and
 * mirror their comparisons for right-to-left. compareArea and distanceTo turn these checks into
 * gaps, which isAbove and isSiblingOf bound, and the matching predicates combine them. Every
 * method casts this to AutofillFieldImpl, so any other subclass throws ClassCastException.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import java.util.Locale

abstract class AutofillFieldBase : AutofillViewNode {

    final override fun matchesSelector(field: AutofillField): Boolean =
        this.isRightOf(field = field) && this.isAbove(
            field = field
        )

    /**
     * The node with the larger getPriority value goes in right and climbs via getParent until both
     * values match. Then both nodes climb together until they are the same node, and that node is
     * returned.
     */
    final override fun findCommonParent(node: AutofillViewNode): AutofillViewNode? {
        var left: AutofillViewNode? = this
        var right: AutofillViewNode? = node
        if ((this as AutofillFieldImpl).priorityValue > node.getPriority()) {
            left = node
            right = this
        }
        while (right?.getPriority() != left?.getPriority()) {
            right = right?.getParent()
        }
        while (right != left) {
            left = left?.getParent()
            right = right?.getParent()
        }
        return right
    }



    /**
     * True when this field's bounds contain the other node's getters: left ≤ getY, right ≥
     * getSiblingCount, top ≤ getIndex and bottom ≥ getX. For example, bounds (0, 0, 100, 50)
     * against values 10, 90, 5 and 40 give true.
     */
    final override fun isAncestorOf(other: AutofillViewNode): Boolean {
        val other1 = other
        val otherX = other1.getY()
        val left = (this as AutofillFieldImpl).getBounds().left
        if (left <= otherX) {
            val otherY = other1.getSiblingCount()
            val right = (this as AutofillFieldImpl).getBounds().right
            if (right >= otherY) {
                val otherTop = other1.getIndex()
                val top = (this as AutofillFieldImpl).getBounds().top
                if (top <= otherTop) {
                    val otherBottom = other1.getX()
                    val bottom = (this as AutofillFieldImpl).getBounds().bottom
                    if (bottom >= otherBottom) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns a horizontal gap, and the first matching case wins: containment, then right-of, then
     * left-of, otherwise 0. For example, left-to-right with right = 100, field.getY() = 130 and no
     * containment gives 130 − 100 = 30.
     */
    final override fun compareArea(field: AutofillViewNode): Int {
        val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
            View.LAYOUT_DIRECTION_RTL
        return when {
            equals(field) -> 0
            this.isAncestorOf(other = field) -> if (isRtl) {
                (this as AutofillFieldImpl).getBounds().right - field.getSiblingCount()
            } else {
                field.getY() - (this as AutofillFieldImpl).getBounds().left
            }
            this.isRightOf(field = field) -> if (isRtl) {
                (this as AutofillFieldImpl).getBounds().left - field.getSiblingCount()
            } else {
                field.getY() - (this as AutofillFieldImpl).getBounds().right
            }
            this.isLeftOf(field = field) -> if (isRtl) {
                field.getY() - (this as AutofillFieldImpl).getBounds().right
            } else {
                (this as AutofillFieldImpl).getBounds().left - field.getSiblingCount()
            }
            else -> 0
        }
    }

    final override fun isSameBoundsAs(field: AutofillViewNode): Boolean =
        (this as AutofillFieldImpl).getBounds().top >= field.getX()

    final override fun containsNode(field: AutofillViewNode): Boolean =
        (this as AutofillFieldImpl).getBounds().bottom <= field.getIndex()

    /**
     * The allowed gap is the view height plus the vertical margin. For example, height 40 and
     * margin 8 accept a distanceTo from 0 to 48, and a negative gap fails.
     */
    final override fun isSiblingOf(field: AutofillViewNode): Boolean {
        val actualSiblingDistance = (this as AutofillFieldImpl).viewNode.height +
            (this as AutofillFieldImpl).verticalMargin.value.toInt()
        val distanceTo = this.distanceTo(field = field)
        return distanceTo in 0..actualSiblingDistance
    }

    final override fun isDescendantOf(field: AutofillViewNode): Boolean =
        this.isSameBoundsAs(field = field) && this.isSiblingOf(field = field)

    /**
     * A vertical gap, where containment is checked before the two edge cases. For example, bottom
     * = 200 and field.getIndex() = 215 without containment give 15.
     */
    final override fun distanceTo(field: AutofillViewNode): Int = when {
        equals(field) -> 0
        this.isAncestorOf(other = field) -> field.getIndex() - (this as AutofillFieldImpl).getBounds().top
        this.containsNode(field = field) -> field.getIndex() - (this as AutofillFieldImpl).getBounds().bottom
        this.isSameBoundsAs(field = field) -> (this as AutofillFieldImpl).getBounds().top - field.getX()
        else -> 0
    }

    final override fun matchesHeuristic(field: HintedInputField): Boolean =
        this.containsNode(field = field) && this.isSiblingOf(field = field)

    /**
     * Starts at firstChild and steps through getParent links, returning the first node the
     * predicate accepts, or null when the chain ends.
     */
    final override fun filterNodes(
        predicate: (AutofillViewNode) -> Boolean
    ): AutofillViewNode? {
        var child = (this as AutofillFieldImpl).firstChild
        while (child != null) {
            if (predicate(child)) {
                return child
            }
            child = child.getParent()
        }
        return null
    }

    fun isLeftOf(field: AutofillViewNode): Boolean {
        val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
            View.LAYOUT_DIRECTION_RTL
        return if (isRtl) {
            (this as AutofillFieldImpl).getBounds().right <= field.getY()
        } else {
            field.getSiblingCount() <= (this as AutofillFieldImpl).getBounds().left
        }
    }

    fun isRightOf(field: AutofillViewNode): Boolean {
        val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
            View.LAYOUT_DIRECTION_RTL
        return if (isRtl) {
            field.getSiblingCount() <= (this as AutofillFieldImpl).getBounds().left
        } else {
            (this as AutofillFieldImpl).getBounds().right <= field.getY()
        }
    }

    /**
     * Accepts compareArea results from 0 up to the lazyHints value. An equal or unrelated field
     * yields 0 and so also passes.
     */
    final override fun isAbove(field: AutofillViewNode): Boolean {
        val actualCoordinateDifference = (this as AutofillFieldImpl).lazyHints.value.toInt()
        val comparedArea = this.compareArea(field = field)
        return comparedArea in 0..actualCoordinateDifference
    }

    final override fun matchesPattern(field: AutofillField): Boolean =
        this.isLeftOf(field = field) && this.isAbove(
            field = field
        )
}
