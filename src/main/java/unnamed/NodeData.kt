/*
 * Pairs an accessibility node with an integer level, compared by value as a data class.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo

data class NodeData(val node: AccessibilityNodeInfo, val level: Int)
