/*
 * Searches an autofill node's descendants for a hinted input field. The search applies only when
 * the node itself qualifies. The walk goes through filterNodes with a predicate that returns true
 * once a hint is found, or when the optional matcher or the depth limit cuts a child off, and the
 * last hint assigned is returned.
 */
package unnamed

@Suppress("InvertedIfElse")
internal class FieldHintResolver(
    val hintExtractor: AutofillHintResolver,
    val hintFieldDetector: FieldHintResolver2,
    val logger: AutofillLogger,
) {

    /**
     * A node qualifies only when it is a password and is also checked or scrollable; a checked or
     * scrollable node that is not a password also calls logger.ensureLogUtil.
     */
    fun isHintCandidate(node: AutofillViewNode): Boolean {
        if (node.isChecked || node.isScrollable) {
            if (node.isPassword) {
                return true
            } else {
                logger.ensureLogUtil()
            }
        }
        return false
    }

    fun extractHint(
        node: AutofillViewNode,
        maxDepth: Int = Int.MAX_VALUE,
        matcher: FieldMatcher? = null,
    ): HintedInputField? {
        return when {
            isHintCandidate(node).not() -> null
            else -> {
                var depth = 0
                var hinted: HintedInputField? = null
                node.filterNodes { child ->
                    when {
                        matcher != null && matcher.isFiltered(
                            child,
                            hintFieldDetector,
                            depth,
                            maxDepth
                        ) -> true

                        // depth counts predicate calls that get past the matcher and rises after
                        // the comparison: with maxDepth 2, the fourth such child returns true.
                        depth++ > maxDepth -> true
                        isHintCandidate(child) -> {
                            hinted = hintExtractor.getInputFieldHintedChild(child)
                            hinted != null
                        }
                        else -> false
                    }
                }
                hinted
            }
        }
    }
}
