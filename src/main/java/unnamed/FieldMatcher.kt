/*
 * Predicate over autofill nodes. Mode 0 accepts the target itself or any zero-size node, and any
 * other mode compares field ids with the target's.
 */
package unnamed

class FieldMatcher(
    val target: AutofillViewNode?,
    val mode: Int,
) : (AutofillViewNode) -> Boolean {

    override fun invoke(node: AutofillViewNode): Boolean = when (mode) {
        0 -> {
            node == target || (node.width == 0 && node.height == 0)
        }
        else -> {
            val nodeFieldId = node.getFieldId()
            val targetFieldId = target?.getFieldId()
            nodeFieldId == targetFieldId
        }
    }
}
