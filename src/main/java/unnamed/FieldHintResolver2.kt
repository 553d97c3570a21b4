package unnamed

internal class FieldHintResolver2(
    private val textHeuristics: AutofillFieldClassifier2,
    private val viewIdHeuristics: AutofillFieldClassifier3,
) {

    /**
     * Try to extract hint from several strategies: view id hints first,
     * then text hints.
     *
     * All attempts are made in sequence and return the first hint.
     *
     * If everything fails, will return null
     */
    fun resolveField(
        field: ViewNode,
        onlyEnabled: Boolean
    ): HintField? {
        // Hidden fields still pass when onlyEnabled is set. Only fields that are both disabled and
        // visible are skipped.
        if (onlyEnabled
            && !(field.isEnabled() || field.isHidden())
        ) {
            return null
        }
        // Order matters: tags go through the view-id heuristics first, then children and attribute
        // values through the text heuristics. The first usable hint wins.
        val hint: String? = field.tags.firstNotNullOfOrNull { hintFromViewId(it) }
            ?: field.childrenList.firstNotNullOfOrNull { hintFromText(it) }
            ?: field.attributes.values.firstNotNullOfOrNull { hintFromText(it) }
        return when {
            hint == null -> null
            hint.isEmpty() || hint == "IGNORED_FIELD" -> null
            else -> HintField(
                hint = hint,
                node = field
            )
        }
    }

    fun hintFromViewId(viewId: String): String? {
        val hint = viewIdHeuristics.classify(viewId, false)
        return if (hint != null && hint.isNotEmpty() &&
            hint != "IGNORED_FIELD"
        ) {
            hint
        } else {
            null
        }
    }

    fun hintFromText(text: String): String? {
        val textHint: String? = textHeuristics.detectFieldType(text)
        // When the text heuristics give null, empty or IGNORED_FIELD, the same text is retried
        // with the view-id heuristics.
        return textHint.takeIf { !(it == null || it.isEmpty() || it == "IGNORED_FIELD") }
            ?: hintFromViewId(text)
    }

}
