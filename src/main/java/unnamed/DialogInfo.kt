/*
 * Value type describing a dialog: an optional icon id, title and text, plus the confirm button's
 * string resource. Two instances are equal when all four fields are.
 */
package unnamed

import com.dorrarex.platform.components.common.ui.utils.Text

class DialogInfo(val iconId: Int?, title: Text?, text: Text?, confirmButtonTextId: Text.StringResource) {
    val title: Text?
    val text: Text?
    val confirmButtonTextId: Text.StringResource

    /**
     * Copies the constructor arguments into the read-only properties declared just above.
     */
    init {
        this.title = title
        this.text = text
        this.confirmButtonTextId = confirmButtonTextId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is DialogInfo) {
            if (iconId != other.iconId) return false
            if (title != other.title) return false
            if (text != other.text) return false
            if (confirmButtonTextId != other.confirmButtonTextId) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = iconId?.hashCode() ?: 0
        // title and text may be null; Kotlin's hashCode on a nullable value gives 0 for null, just
        // as iconId's ?: 0 does.
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + confirmButtonTextId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DialogInfo(iconId=$iconId, title=$title, text=$text, confirmButtonTextId=$confirmButtonTextId)"
    }
}
