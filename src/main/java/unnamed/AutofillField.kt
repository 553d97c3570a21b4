/*
 * Tests whether an autofill node matches a hint field: the signs of y and of index must agree,
 * then a check chosen by their tree relation decides.
 */
package unnamed

import kotlin.math.sign

class AutofillField(node: AutofillViewNode) : p6(node) {

	fun matches(hintField: HintFieldNode): Boolean {
		val myNode = this.node
		val otherHint = hintField.hint
		if (myNode.y.sign != otherHint.y.sign) {
			return false
		}

		if (myNode.index.sign != otherHint.index.sign) {
			return false
		}

		if (isDescendantOf(hintField)) {
			if (myNode.parent != otherHint.parent) {
				val filtered = this.filterNodes(NodePredicate(14))
				return this.findCommonParent(hintField) == filtered
			}
		} else if (isAncestorOf(hintField)) {
			if (!isAbove(hintField)) return false
		} else {
			if (!hintField.matchesSelector(this)) return false
			// Unrelated nodes need the hint's x within this node's index..x range, inclusive; e.g.
			// index 2 and x 5 accept hint x 2 to 5.
			if (myNode.index > otherHint.x || otherHint.x > myNode.x) return false
		}

		return true
	}
}
