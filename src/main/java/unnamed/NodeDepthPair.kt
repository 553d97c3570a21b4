package unnamed

import android.view.accessibility.AccessibilityNodeInfo

/**
 * An accessibility node with its depth below the node a breadth-first walk started from.
 */
data class NodeDepthPair(val node: AccessibilityNodeInfo, val depth: Int)
