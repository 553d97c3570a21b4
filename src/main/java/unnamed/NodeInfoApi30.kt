package unnamed

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.RequiresApi

/**
 * The copy constructors Android 11 (API 30) added, which replace the deprecated obtain(...) copies.
 */
@RequiresApi(30)
object NodeInfoApi30 {
    fun copyOf(node: AccessibilityNodeInfo): AccessibilityNodeInfo = AccessibilityNodeInfo(node)

    fun copyOf(event: AccessibilityEvent): AccessibilityEvent = AccessibilityEvent(event)
}
