package unnamed

/**
 * A screen node (a label such as "Password") paired with the hint it gives the fields near it.
 *
 * @property hint The hint attached to the node.
 */
data class HintField(
    val hint: String,
    val node: ViewNode,
) {
    val kind: String get() = hint
}
