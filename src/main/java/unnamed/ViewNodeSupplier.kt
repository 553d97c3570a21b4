/*
 * Lazily computes one property of an autofill node, chosen by selector. The choices are tag, text,
 * attribute or flag data from the activation store, wrapped children, the parent's other nodes, or
 * absolute bounds.
 */
package unnamed

import android.graphics.Rect

class ViewNodeSupplier(
    private val node: AutofillFieldImpl,
    private val selector: Int
) : () -> Any? {

    override fun invoke(): Any? =
        when (selector) {
            0 -> ActivationStore.viewNodeTags(node.viewNode)
            1 -> ActivationStore.viewNodeTexts(node.viewNode)
            2 -> ActivationStore.viewNodeAttributes(node.viewNode)
            3 -> ActivationStore.viewNodeFlags(node.viewNode)
            4 -> {
                val viewNode = node.viewNode
                // Children are wrapped with depth plus one and this node as parent; the bounds
                // branch relies on that parent link when it walks up.
                if (viewNode.childCount == 0) emptyList()
                else (0 until viewNode.childCount).map { childIndex ->
                    AutofillFieldImpl(viewNode.getChildAt(childIndex), node.depth + 1, node)
                }
            }

            5 -> {
                val parent = node.parent
                // Returns the parent's getAllNodes result without this node. With no parent, the
                // result is empty.
                parent?.getAllNodes()?.filter { it != node } ?: emptyList()
            }

            else -> {
                // Sums the offsets of the node and all its ancestors to get absolute bounds
                val viewNode = node.viewNode
                // Example: a node at left 10, inside a parent at left 20, inside a root at left 5,
                // gets absolute left 35. Width and height then extend from that corner.
                var left = viewNode.left
                var top = viewNode.top
                var parent = node.parent
                while (parent != null) {
                    left += parent.viewNode.left
                    top += parent.viewNode.top
                    parent = parent.parent
                }
                val (boundsLeft, boundsTop) = left to top
                Rect(
                    boundsLeft,
                    boundsTop,
                    boundsLeft + viewNode.width,
                    boundsTop + viewNode.height,
                )
            }
        }
}
