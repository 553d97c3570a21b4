/*
 * Immutable event that carries one string; two events are equal only when their values match, and
 * the hash uses only that value.
 */
package unnamed

class ConfirmClickedEvent(val value: String) : ConfirmEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmClickedEvent) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "OnConfirmClicked(value=$value)"
    }
}
