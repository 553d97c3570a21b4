package unnamed

import android.os.Build
import android.view.accessibility.AccessibilityNodeInfo

object AccessibilityNodes {
    /**
     * @param node Node to check
     * @return `true` if node holds an editable text
     */
    @JvmStatic
    fun isEditable(node: android.view.accessibility.AccessibilityNodeInfo?): Boolean {
        return when {
            // Only leaf nodes can count as editable; null and containers with children always give
            // false.
            node == null || node.childCount > 0 -> false
            else -> isEditTextClass(node.className) || (node.inputType and 1) > 0
        }
    }

    /**
     * Checks [className] against the `EditText` and `AutoCompleteTextView` class names
     * @param className Class name to check
     */
    @JvmStatic
    fun isEditTextClass(className: CharSequence?): Boolean {
        return className != null && (className.contains("EditText") || className.contains(
            "AutoCompleteTextView"
        ))
    }

    /**
     * @param node The node to check
     * @return `true` if node holds a plain text
     */
    @JvmStatic
    fun isPlainTextView(node: android.view.accessibility.AccessibilityNodeInfo): Boolean {
        return when {
            // Containers are rejected, and the class name must match exactly, so subclasses of
            // TextView do not count.
            node.childCount != 0 -> false
            else -> node.className?.toString() == "android.widget.TextView"
        }
    }

    /**
     * Collects the texts describing the node.
     */
    @JvmStatic
    fun AccessibilityNodeInfo.collectTexts(): List<*> {
        val values = arrayListOf<CharSequence?>(text, contentDescription, getHintTextCompat())

        // tooltipText and paneTitle exist only from API 28 (P), so older devices collect just the
        // first three values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            values.add(tooltipText)
            values.add(paneTitle)
        }
        return values.asSequence()
            .filterNotNull()
            .map { it.toString() }
            .filter { it.isNotBlank() }
            .toList()
    }

    /**
     * Walks up to the first ancestor with several children, or to the root, counting the depth.
     */
    @JvmStatic
    fun AccessibilityNodeInfo.findParentNodeData(): NodeData? {
        // Depth 1 is the direct parent. Example: node → A (1 child) → B (3 children) returns B
        // with depth 2.
        var parentNodeInfo: AccessibilityNodeInfo? = parent
        var depth = 1
        while (parentNodeInfo != null) {
            when {
                parentNodeInfo.childCount > 1 -> return NodeData(parentNodeInfo, depth)
                else -> {
                    // With no further parent, the topmost single-child ancestor is returned
                    // instead of null.
                    val nextParent = parentNodeInfo.parent ?: return NodeData(parentNodeInfo, depth)
                    parentNodeInfo = nextParent
                    depth++
                }
            }
        }
        // Reached only when the node itself has no parent.
        return null
    }

    @JvmStatic
    fun AccessibilityNodeInfo.getHintTextCompat(): String? {
        val value = if (AppUtils2.isAndroidOreoOrLater()) {
            hintText
        } else {
            null
        }
        // An empty or missing hintText falls back to the "AccessibilityNodeInfo.hint" extra; null
        // when neither exists.
        return when {
            !value.isNullOrEmpty() -> value.toString()
            else -> extras
                ?.getCharSequence("AccessibilityNodeInfo.hint")
                ?.toString()
        }
    }
}
