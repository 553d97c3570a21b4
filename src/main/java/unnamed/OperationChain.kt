/*
 * Pairs two lists. toString gives the comma-joined operations followed by followedBy, joined with
 * semicolons, in parentheses: [a, b] and [c, d] give "a, b(c;d)".
 */
package unnamed

class OperationChain(
    val operations: List<Any?>,
    val followedBy: List<Any?>,
) {
    override fun toString(): String {
        return operations.joinToString(", ").let { first ->
            first + "(" + followedBy.joinToString(";") + ")"
        }
    }
}
