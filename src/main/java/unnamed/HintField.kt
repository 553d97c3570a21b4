package unnamed

/**
 * An [AutofillViewNode] paired with a hint; all node members are delegated to [field].
 *
 * @property hint The hint attached to the wrapped node.
 */
data class HintField(
    val hint: String,
    private val field: AutofillViewNode,
) : AutofillViewNode by field
