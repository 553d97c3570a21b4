/*
 * A value-style event carrying an accessibility node, a URL, a package name and an event type,
 * layered on AutofillEvent. Equality, hashing and the string form all cover the four fields, so
 * two events are equal only when every field matches.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo

class ShowUrlEvent(
    val node: AccessibilityNodeInfo?,
    val url: String,
    private val packageName: String,
    private val eventType: Int
) : AutofillEvent(packageName, eventType) {
    override fun getEventType(): Int {
        return eventType
    }

    override fun getPackageName(): String {
        return packageName
    }

    override fun toString(): String {
        return "Show(node=" + this.node + ", url=" + this.url + ", packageName=" + this.packageName + ", eventType=" + this.eventType + ")"
    }

    override fun hashCode(): Int {
        // A 31-multiplier hash over the four fields, where a null node contributes 0.
        var result = this.node?.hashCode() ?: 0
        result = result * 31 + this.url.hashCode()
        result = result * 31 + this.packageName.hashCode()
        return result * 31 + this.eventType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowUrlEvent) {
            return false
        }
        // Nodes are compared with their own equals, and two null nodes count as equal.
        if (this.node != other.node) {
            return false
        }
        if (this.url != other.url) {
            return false
        }
        return if (packageName != other.packageName) {
            false
        } else this.eventType == other.eventType
    }
}
