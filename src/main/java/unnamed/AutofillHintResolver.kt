package unnamed

import android.text.InputType
import android.view.ViewStructure

class AutofillHintResolver internal constructor(
    private val textHeuristics: AutofillFieldClassifier2,
    private val viewIdHeuristics: AutofillFieldClassifier3,
) {
    /** Classifies a view id; the collector tries it on each of a node's ids. */
    val idResolver: AutofillFieldClassifier3 get() = viewIdHeuristics

    /**
     * Classifies field type based on autofill hints.
     *
     * Returns the first significant autofill hint from [allHints],
     * or attempts text-based classification if no significant hints found.
     *
     * Returns null when the only hint is "on" or "off".
     *
     * @param allHints Set of autofill hints to analyze.
     * @return Classified field type, or null if no significant hints found.
     */
    fun resolveByHints(allHints: Set<String>): String? {
        // An empty set yields null.
        if (allHints.isEmpty()) return null

        // A lone "on" or "off" (any case) yields null; mixed with other hints, those hints are
        // still examined.
        if (allHints.size == 1 && (allHints.first().equals("on", ignoreCase = true) || allHints.first()
                .equals("off", ignoreCase = true))
        ) {
            return null
        }

        // An exact, case-sensitive match against four names; the winner depends on the set's
        // iteration order.
        val significantHint = allHints.firstOrNull { hint ->
            hint.isNotEmpty() && when (hint) {
                "emailAddress", "username", "phone", "password" -> true
                else -> false
            }
        }

        significantHint?.takeIf { it.isNotBlank() }?.let { return it }

        // Otherwise the first hint the text classifier recognises is returned, null if none.
        return allHints.firstNotNullOfOrNull { text ->
            textHeuristics.detectFieldType(text)
        }
    }

    /**
     * Classifies field type based on HTML attributes.
     *
     * Returns the first field type classified from the attributes of an input element.
     *
     * @param tagName The HTML tag name of the element.
     * @param htmlAttrs Map of HTML attribute names and values.
     * @return Classified field type, or null if not determined.
     */
    fun classifyAttributes(tagName: String?, htmlAttrs: Map<String, String>): String? {
        // Only tags starting with "input" (any case) are classified; a null tag yields null.
        if (tagName?.startsWith("input", ignoreCase = true) != true) return null

        // The first attribute in map order with a non-null result wins. Known names are checked
        // before autofill/hint names, which come before label names.
        return htmlAttrs.firstNotNullOfOrNull { (attrName, attrValue) ->
            val res = when {
                attrName.isNotEmpty() && AutofillAttributes.attributeNames.contains(attrName) -> {
                    viewIdHeuristics.classify(attrValue, checkIgnoredFields = true)
                }

                attrName.isNotEmpty() && (attrName.endsWith(
                    "autofill-hints",
                    ignoreCase = true
                ) || attrName.startsWith("autofill", ignoreCase = true) || attrName.startsWith(
                    "hint",
                    ignoreCase = true
                )) -> {
                    viewIdHeuristics.classify(attrValue, checkIgnoredFields = true)
                }

                // Label values go through the text classifier, not the id classifier.
                attrName.isNotEmpty() && attrName.endsWith("label", ignoreCase = true) -> {
                    textHeuristics.detectFieldType(attrValue)
                }

                else -> null
            }

            res
        }
    }

    /**
     * Attempts to detect field type based on text content.
     *
     * @param textElements Collection of strings to classify.
     * @return Classified field type, or null if no significant hints found.
     */
    fun detectFromTexts(textElements: Collection<String>): String? {
        // An empty collection yields null.
        return textElements.firstNotNullOfOrNull { detectedText ->
            textHeuristics.detectFieldType(detectedText)
        }
    }

    /** [classifyAttributes] on a web node's tag and attributes; null for a native view. */
    fun resolveByHtmlAttributes(htmlInfo: ViewStructure.HtmlInfo?): String? =
        classifyAttributes(htmlInfo?.tag, htmlInfo?.attributes.orEmpty().associate { it.first to it.second })

    /** The type that the view's input type tells, else what its hint text reads as. */
    fun resolveByInputType(inputType: Int, hintText: String?): String? {
        val variation = if ((inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            inputType and InputType.TYPE_MASK_VARIATION
        } else {
            InputType.TYPE_TEXT_VARIATION_NORMAL
        }
        return when {
            (inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE -> "phone"
            variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD -> "password"
            variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
                variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS -> "emailAddress"
            else -> hintText?.let { textHeuristics.detectFieldType(it) }
        }
    }
}
